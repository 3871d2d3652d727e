/*
 * Loads the text of every joke in one category from a SQLite file bundled with the app, and
 * returns an empty list when the category has no rows.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class HindiJokesDatabase extends SQLiteAssetHelper{
	
	public HindiJokesDatabase(Context context) {
		super(context, "hindijokes.db", null, 1);
		
	}
	/**
	 * Holds the handle opened by the most recent getHindiJokes call.
	 */
	public SQLiteDatabase database;

	public ArrayList<String> getHindiJokes(int cat_id){
		database=getWritableDatabase();
		ArrayList<String> jokes = new ArrayList<String>();
		String selectQuery = "SELECT " + "name1" + " FROM " + "hindi" + " where id1=" + cat_id ;
		Cursor cursor = database.rawQuery(selectQuery, null);
		if(cursor.moveToFirst()) {    
		    do {    
		        jokes.add(cursor.getString(0));
		    } while (cursor.moveToNext());
		}
		cursor.close();
		return jokes;
	}

	/**
	 * Left empty, so a version change runs no migration.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
