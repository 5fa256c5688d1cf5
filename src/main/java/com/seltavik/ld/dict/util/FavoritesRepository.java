/*
 * Stores favourite terms as rows of the favorite table through DatabaseHelper, and callers reach
 * it through one shared instance. A term counts as a favourite when any row holds its id, whatever
 * type that row was added with.
 */
package com.seltavik.ld.dict.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.seltavik.ld.dict.helper.DatabaseHelper;

/**
 * The favourite terms (the EduBank), kept in the database's favorite table.
 */
public class FavoritesRepository {

    private static final FavoritesRepository instance = new FavoritesRepository();

    public static FavoritesRepository getInstance() {
        return instance;
    }

    public boolean isFavorite(int id) {
        return DatabaseHelper.first("SELECT 1 FROM favorite WHERE term_id = ?", String.valueOf(id)) != null;
    }

    public void addFavorite(int type, int id) {
        ContentValues values = new ContentValues();
        values.put("term_id", id);
        values.put("type", type);
        // CONFLICT_IGNORE makes an insert that breaks a table constraint skip quietly instead of
        // throwing, and the row id the call returns is dropped.
        DatabaseHelper.get().insertWithOnConflict("favorite", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeFavorite(int id) {
        // Deletes every row with this term id, whatever its type.
        DatabaseHelper.get().delete("favorite", "term_id = ?", new String[]{String.valueOf(id)});
    }
}
