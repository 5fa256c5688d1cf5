package com.seltavik.ld.dict.helper;

import android.database.Cursor;

import com.seltavik.ld.dict.model.TermDetail;
import com.seltavik.ld.dict.model.TimelineItem;

import java.util.ArrayList;

/**
 * The terms: the timeline's titles and their terms, the favourite terms, and each term's
 * headings, short terms, description and image.
 */
public class TopicRepository {

    private static final TopicRepository instance = new TopicRepository();

    public static TopicRepository getInstance() {
        return instance;
    }

    private static ArrayList<TimelineItem> items(String sql, String... args) {
        ArrayList<TimelineItem> items = new ArrayList<>();
        try (Cursor c = DatabaseHelper.get().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                items.add(new TimelineItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }

    /** The timeline titles, in their order. */
    public ArrayList<String> getTitles() {
        return DatabaseHelper.strings("SELECT title FROM timeline_title ORDER BY id");
    }

    /** The terms under one timeline title, in their order. */
    public ArrayList<TimelineItem> getItems(String title) {
        return items("SELECT t.id, t.name, t.description FROM timeline_item i JOIN timeline_title tt ON tt.id = i.title_id"
                + " JOIN term t ON t.id = i.term_id WHERE tt.title = ? ORDER BY i.position", title);
    }

    /** The favourite terms (the EduBank), in the order they were added. */
    public ArrayList<TimelineItem> getFavoriteItems() {
        return items("SELECT t.id, t.name, t.description FROM favorite f JOIN term t ON t.id = f.term_id ORDER BY f.rowid");
    }

    /** A term's detail whose headings and contents are the two columns that sql selects. */
    private static TermDetail detail(String name, String sql, String id, int imageId, int freeFlag) {
        ArrayList<String> headings = new ArrayList<>();
        ArrayList<String> contents = new ArrayList<>();
        try (Cursor c = DatabaseHelper.get().rawQuery(sql, new String[]{id})) {
            while (c.moveToNext()) {
                headings.add(c.getString(0));
                contents.add(c.getString(1));
            }
        }
        return new TermDetail(name, headings, contents, imageId, freeFlag);
    }

    public TermDetail getTermDetail(int id) {
        String arg = String.valueOf(id);
        try (Cursor c = DatabaseHelper.get().rawQuery("SELECT name, image_id, free_flag FROM term WHERE id = ?", new String[]{arg})) {
            c.moveToFirst();
            return detail(c.getString(0), "SELECT heading, content FROM term_heading WHERE term_id = ? ORDER BY position",
                    arg, c.getInt(1), c.getInt(2));
        }
    }

    /** The term's short terms as headings with their definitions as contents, or null when it has none. */
    public TermDetail getShortTermDetail(int id) {
        TermDetail shortTerms = detail(null, "SELECT short_term, definition FROM short_term WHERE term_id = ? ORDER BY position",
                String.valueOf(id), 0, 1);
        return shortTerms.getHeadings().isEmpty() ? null : shortTerms;
    }

    public String getWordDescription(int id) {
        return DatabaseHelper.first("SELECT description FROM term WHERE id = ?", String.valueOf(id));
    }

    public String getImageName(int imageId) {
        return DatabaseHelper.first("SELECT name FROM image WHERE id = ?", String.valueOf(imageId));
    }
}
