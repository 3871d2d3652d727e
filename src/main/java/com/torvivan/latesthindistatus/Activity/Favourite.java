/*
 * Loads every row of the fav table into parallel lists and shows the statuses in a RecyclerView
 * through StatusAdapter. The three positions of row i sit at index i of the static lists
 * positions1 to positions3, so other classes can reach them without this instance. Each onCreate
 * replaces those lists with new ones, so rows from an earlier visit are not added a second time.
 */
package com.torvivan.latesthindistatus.Activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.FavouriteDatabase;
import app.status.list.StatusAdapter;

import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;

/**
 * Lists the saved favourites. The positions of row i, which key it in the fav table, stand at i
 * in positions1 to positions3.
 */
public class Favourite extends AppCompatActivity {
    public static ArrayList<Integer> positions1 = new ArrayList<>();
    public static ArrayList<Integer> positions2 = new ArrayList<>();
    public static ArrayList<Integer> positions3 = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite);
        positions1 = new ArrayList<>();
        positions2 = new ArrayList<>();
        positions3 = new ArrayList<>();
        // The column order of this SELECT fixes the indexes 0 to 3 read below; an empty table
        // leaves every list empty and the RecyclerView shows no rows.
        Cursor cursor = new FavouriteDatabase(this).getReadableDatabase()
                .rawQuery("SELECT position1, position2, position3, status FROM fav", null);
        while (cursor.moveToNext()) {
            positions1.add(cursor.getInt(0));
            positions2.add(cursor.getInt(1));
            positions3.add(cursor.getInt(2));
            statuses.add(cursor.getString(3));
        }
        cursor.close();
        recyclerView = findViewById(R.id.favRecycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StatusAdapter(this, statuses, positions1, positions2, positions3));
    }
}
