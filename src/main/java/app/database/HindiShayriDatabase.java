/*
 * Reads shayari text by category id from a bundled SQLite file. Each call opens the database,
 * gathers column name of table shayri row by row, and closes the cursor before returning.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class HindiShayriDatabase extends SQLiteAssetHelper{
	
	
	
	public HindiShayriDatabase(Context context) {
		super(context, "hindishayri.sqlite", null, 1);
	    	}
	public SQLiteDatabase database;
	/**
	 * The list keeps the query's row order and is empty, not null, when nothing matches.
	 */
	public ArrayList<String> getShayariByCategory(int cat_id){
		database=getWritableDatabase();
		ArrayList<String> shayaries = new ArrayList<String>();
		String selectQuery = "SELECT " + "name" + " FROM " + "shayri" + " where catid=" + cat_id ;
		Cursor cursor = database.rawQuery(selectQuery, null);
		if(cursor.moveToFirst()) {    
		    do {    
		        shayaries.add(cursor.getString(0));
		    } while (cursor.moveToNext());
		}
		cursor.close();
		return shayaries;
	}

	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
