/*
 * Checks and deletes saved favourites in a bundled SQLite file, where each favourite is a row of
 * table fav matching three integers in columns position1 to position3.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class FavouriteDatabase extends SQLiteAssetHelper{
	
	
	public FavouriteDatabase(Context context) {
		super(context, "favourite.sqlite", null, 1);
	}
	
	/**
	 * Returns 0 if at least one row matches all three values and 1 if none does, so duplicate rows
	 * still give 0.
	 */
	public int isNotFavourite(int layout,int tab,int position){
		
		String selectQuery = "SELECT * FROM fav where position1=" + layout +" and position2=" + tab +" and position3=" + position+" ";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if(cursor.moveToFirst()) {    
		    cursor.close();
		    return 0;
		}else{
			cursor.close();
			return 1;
		}
	
	}
	
	public void removeFavourite(int layout,int tab,int position){
		
		SQLiteDatabase db = this.getReadableDatabase();
		String messageSql ="DELETE FROM fav WHERE position1="+layout+" and "+ " position2="+tab+" and position3="+position+"";
		db.execSQL(messageSql);
		}



}
