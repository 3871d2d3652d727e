/*
 * Reads message texts from the bundled sms.sqlite asset. Each of the three methods queries one
 * table (sms, moresms or extrasms), filters it by category id and reads the rows through
 * StoriesDatabase.readNames, which returns an empty list when no row matches.
 */
package app.hindi.status.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * The messages of the sms tab, one table for each range of its categories.
 */
public class SmsDatabase extends SQLiteAssetHelper {

    public SmsDatabase(Context context) {
        // Version 1 with no cursor factory; SQLiteAssetHelper copies the asset database into place
        // when it is first opened.
        super(context, "sms.sqlite", null, 1);
    }

    public ArrayList<String> getSmsByCategory(int catId) {
        return StoriesDatabase.readNames(getReadableDatabase(), "SELECT name FROM sms WHERE catid=?", String.valueOf(catId));
    }

    public ArrayList<String> getMoreSmsByCategory(int catId) {
        return StoriesDatabase.readNames(getReadableDatabase(), "SELECT name FROM moresms WHERE catid=?", String.valueOf(catId));
    }

    public ArrayList<String> getExtraSmsByCategory(int catId) {
        return StoriesDatabase.readNames(getReadableDatabase(), "SELECT name FROM extrasms WHERE catid=?", String.valueOf(catId));
    }
}
