package com.seltavik.ld.dict.helper;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * The civil marvels: their names, categories, images and the details under the shared headings.
 */
public class TermRepository {

    private static final TermRepository instance = new TermRepository();

    public static TermRepository getInstance() {
        return instance;
    }

    /** The detail headings, in their order. */
    public ArrayList<String> getHeaders() {
        return DatabaseHelper.strings("SELECT heading FROM marvel_heading ORDER BY position");
    }

    /** The marvel's details, parallel to getHeaders(), null under a heading it has no value for. */
    public ArrayList<String> getDetails(int id) {
        return DatabaseHelper.strings("SELECT d.detail FROM marvel_heading h LEFT JOIN marvel_detail d"
                + " ON d.position = h.position AND d.marvel_id = ? ORDER BY h.position", String.valueOf(id));
    }

    /** The file name of the marvel's image under assets dbimages/, or null when it has none. */
    public String getImageName(int id) {
        return DatabaseHelper.first("SELECT image FROM marvel WHERE id = ?", String.valueOf(id));
    }

    /** [name, category] of the marvel. */
    public ArrayList<String> getNameCategory(int id) {
        try (Cursor c = DatabaseHelper.get().rawQuery("SELECT name, category FROM marvel WHERE id = ?", new String[]{String.valueOf(id)})) {
            ArrayList<String> nameCategory = new ArrayList<>();
            if (c.moveToFirst()) {
                nameCategory.add(c.getString(0));
                nameCategory.add(c.getString(1));
            }
            return nameCategory;
        }
    }
}
