/*
 * Returns joke text for a category id from a SQLite file bundled in assets, and keeps a handle on
 * the app's default shared preferences. Each query opens the database, walks the cursor from first
 * row to last, and closes it.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class WifeHubbyDatabase extends SQLiteAssetHelper{
	
	
	/**
	 * Default shared preferences for the context given to the constructor.
	 */
	public SharedPreferences preferences;
	/**
	 * Database file name and version are passed to the SQLiteAssetHelper constructor.
	 */
	public WifeHubbyDatabase(Context context) {
		super(context, "wifehubby.sqlite", null, 1);
		preferences=PreferenceManager.getDefaultSharedPreferences(context);
		preferences.getInt("index", 0);
	}

	/**
	 * Yields an empty list when cat_id matches no rows.
	 */
	public ArrayList<String> getJokesByCategory(int cat_id){
		ArrayList<String> jokes = new ArrayList<String>();
		String selectQuery = "SELECT " + "name" + " FROM " + "jokes" + " where cat_id=" + cat_id ;
		SQLiteDatabase db =getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if(cursor.moveToFirst()) {    
		    do {    
		        jokes.add(cursor.getString(0));
		    } while (cursor.moveToNext());
		}
		cursor.close();
		return jokes;
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
