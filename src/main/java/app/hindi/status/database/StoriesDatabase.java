package app.hindi.status.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * The statuses of the first tab: category titles in the category table, statuses in story.
 */
public class StoriesDatabase extends SQLiteAssetHelper {

    /**
     * Opens stories.sqlite, which SQLiteAssetHelper copies from the app's assets on first open, at
     * version 1.
     */
    public StoriesDatabase(Context context) {
        super(context, "stories.sqlite", null, 1);
    }

    /** Returns the category titles in catid order. */
    public ArrayList<String> getStoryTitles() {
        // The titles come out in catid order, so a title's index in the list is its catid's rank.
        return readNames(getReadableDatabase(), "SELECT name FROM category ORDER BY catid");
    }

    /** Returns the statuses of a category; empty when none match. */
    public ArrayList<String> getStoriesByCategory(int catId) {
        return readNames(getReadableDatabase(), "SELECT name FROM story WHERE catid=?", String.valueOf(catId));
    }

    /** Returns the first column of every row of the query. */
    public static ArrayList<String> readNames(SQLiteDatabase db, String sql, String... args) {
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        // The cursor is closed before returning, and the list holds copies of the strings, so it
        // stays usable afterwards.
        cursor.close();
        return names;
    }
}
