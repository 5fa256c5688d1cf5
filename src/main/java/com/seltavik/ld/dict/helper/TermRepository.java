package com.seltavik.ld.dict.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
        ArrayList<String> headers = new ArrayList<>();
        try (Cursor c = DatabaseHelper.get().rawQuery("SELECT heading FROM marvel_heading ORDER BY position", null)) {
            while (c.moveToNext()) {
                headers.add(c.getString(0));
            }
        }
        return headers;
    }

    /** The marvel's details, parallel to getHeaders(), null under a heading it has no value for. */
    public ArrayList<String> getDetails(int id) {
        SQLiteDatabase db = DatabaseHelper.get();
        ArrayList<String> details = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT d.detail FROM marvel_heading h LEFT JOIN marvel_detail d"
                + " ON d.position = h.position AND d.marvel_id = ? ORDER BY h.position", new String[]{String.valueOf(id)})) {
            while (c.moveToNext()) {
                details.add(c.isNull(0) ? null : c.getString(0));
            }
        }
        return details;
    }

    /** The file name of the marvel's image under assets dbimages/, or null when it has none. */
    public String getImageName(int id) {
        try (Cursor c = DatabaseHelper.get().rawQuery("SELECT image FROM marvel WHERE id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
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
