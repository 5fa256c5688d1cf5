package com.seltavik.ld.dict.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The app's one database. On first open it runs assets/dictionary.sql, which holds the schema
 * and the sample rows, one statement per ';'. SplashActivity opens it; the repositories read it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "dictionary.db";
    private static DatabaseHelper instance;
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /** Opens (creating it when missing) the database for this run of the app. */
    public static synchronized void open(Context context) {
        instance = new DatabaseHelper(context.getApplicationContext());
        instance.getWritableDatabase();
    }

    public static synchronized SQLiteDatabase get() {
        return instance.getWritableDatabase();
    }

    /** The first column of every row that sql selects, in order; null where a value is NULL. */
    public static ArrayList<String> strings(String sql, String... args) {
        ArrayList<String> values = new ArrayList<>();
        try (Cursor c = get().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    /** The first column of the first row that sql selects, or null when it selects none. */
    public static String first(String sql, String... args) {
        ArrayList<String> values = strings(sql, args);
        return values.isEmpty() ? null : values.get(0);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("dictionary.sql")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            for (String statement : out.toString("UTF-8").split(";")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("dictionary.sql could not be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
