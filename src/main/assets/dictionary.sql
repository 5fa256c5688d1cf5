CREATE TABLE image (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE term (id INTEGER PRIMARY KEY, name TEXT NOT NULL, description TEXT, image_id INTEGER, free_flag INTEGER NOT NULL DEFAULT 1);
CREATE TABLE term_heading (term_id INTEGER NOT NULL, position INTEGER NOT NULL, heading TEXT NOT NULL, content TEXT NOT NULL);
CREATE TABLE short_term (term_id INTEGER NOT NULL, position INTEGER NOT NULL, short_term TEXT NOT NULL, definition TEXT NOT NULL);
CREATE TABLE timeline_title (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE timeline_item (title_id INTEGER NOT NULL, position INTEGER NOT NULL, term_id INTEGER NOT NULL);
CREATE TABLE favorite (term_id INTEGER NOT NULL UNIQUE, type INTEGER NOT NULL);
CREATE TABLE marvel (id INTEGER PRIMARY KEY, name TEXT NOT NULL, category TEXT, image TEXT);
CREATE TABLE marvel_heading (position INTEGER PRIMARY KEY, heading TEXT NOT NULL);
CREATE TABLE marvel_detail (marvel_id INTEGER NOT NULL, position INTEGER NOT NULL, detail TEXT NOT NULL);

INSERT INTO image VALUES (1, 'arch.jpg'), (2, 'truss.jpg');
INSERT INTO term VALUES
 (1, 'Arch', 'A curved structure that spans an opening and carries load by compression.', 1, 1),
 (2, 'Cantilever', 'A beam fixed at one end only, carrying load at its free end.', NULL, 1),
 (3, 'Truss', 'A frame of straight members joined in triangles.', 2, 0),
 (4, 'Aggregate', 'Sand, gravel or crushed stone mixed into concrete.', NULL, 1),
 (5, 'Beam', 'A horizontal member that carries load across a span by bending.', NULL, 1);
INSERT INTO term_heading VALUES
 (1, 1, 'Definition', 'A curved member that carries load to its supports by compression.'),
 (1, 2, 'Usage', 'Bridges, aqueducts, doorways and vaults.'),
 (1, 3, 'Example', 'The Roman aqueduct bridges.'),
 (2, 1, 'Definition', 'A projecting member supported at one end only.'),
 (2, 2, 'Usage', 'Balconies, bridges and overhanging roofs.'),
 (3, 1, 'Definition', 'A structure of members arranged in connected triangles.'),
 (3, 2, 'Members', 'Chords_1#@#Web members_2'),
 (3, 3, 'Example', 'Roof trusses and railway bridges.'),
 (4, 1, 'Definition', 'Granular material used with cement to form concrete.'),
 (4, 2, 'Types', 'Fine aggregate_1#@#Coarse aggregate_2'),
 (5, 1, 'Definition', 'A structural member that resists bending.'),
 (5, 2, 'Loads', 'Point loads and distributed loads.');
INSERT INTO short_term VALUES
 (1, 1, 'Keystone', 'The wedge at the crown that locks the arch.'),
 (1, 2, 'Voussoir', 'One of the wedge-shaped stones of an arch.'),
 (3, 1, 'Chord', 'A top or bottom member of a truss.');
INSERT INTO timeline_title VALUES (1, 'Ancient Works'), (2, 'Modern Structures');
INSERT INTO timeline_item VALUES (1, 1, 1), (1, 2, 4), (2, 1, 2), (2, 2, 3), (2, 3, 5);

INSERT INTO marvel VALUES
 (1, 'Pont du Gard', 'Aqueduct', 'pont_du_gard.png'),
 (2, 'Forth Bridge', 'Bridge', NULL);
INSERT INTO marvel_heading VALUES (1, 'Location'), (2, 'Completed'), (3, 'Length'), (4, 'Designer');
INSERT INTO marvel_detail VALUES
 (1, 1, 'Vers-Pont-du-Gard, France'),
 (1, 2, 'About 50 AD'),
 (1, 3, '275 m'),
 (2, 1, 'Firth of Forth, Scotland'),
 (2, 2, '1890'),
 (2, 3, '2467 m'),
 (2, 4, 'John Fowler and Benjamin Baker');
