/*
 * Serves two lists of names from a bundled SQLite file, one from table category and one from table
 * peoplecategory, both filtered on column catid. Both methods follow the same pattern and store
 * their handle in the public database field.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class HindiSuvicharDatabase extends SQLiteAssetHelper{
	
	
	
	public HindiSuvicharDatabase(Context context) {
		super(context, "hindisuvichar.db", null, 1);
		
	}
	public  SQLiteDatabase database;
	/**
	 * Collects column name from each matching row in query order; an id with no rows yields an
	 * empty list.
	 */
	public ArrayList<String> getCategories(int CAT_ID){
		database=getWritableDatabase();
		ArrayList<String> quotes = new ArrayList<String>();
		String selectQuery = "SELECT " + "name" + " FROM " + "category" + " where catid=" + CAT_ID ;
		Cursor cursor = database.rawQuery(selectQuery, null);
		if(cursor.moveToFirst()) {    
		    do {    
		        quotes.add(cursor.getString(0));
		    } while (cursor.moveToNext());
		}
		cursor.close();
		return quotes;

	}
	
	/**
	 * Works like getCategories but reads table peoplecategory.
	 */
	public ArrayList<String> getPeopleCategories(int CAT_ID){
		database=getWritableDatabase();
		ArrayList<String> quotes = new ArrayList<String>();
		String selectQuery = "SELECT " + "name" + " FROM " + "peoplecategory" + " where catid=" + CAT_ID ;
		Cursor cursor = database.rawQuery(selectQuery, null);
		if(cursor.moveToFirst()) {    
		    do {    
		        quotes.add(cursor.getString(0));
		    } while (cursor.moveToNext());
		}
		cursor.close();
		return quotes;

	}

	
	/**
	 * Empty, so no migration runs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	
	
}
