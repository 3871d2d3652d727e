/*
 * Lists the texts of one category for the tab last selected in MainActivity. The category position
 * arrives as the "catpos" extra, and MainActivity.selectedTab chooses which database and title
 * array are used. Every query receives the position plus one. The chosen list feeds a
 * StatusAdapter2 in a vertical RecyclerView, and the matching title becomes the action bar title.
 */
package com.torvivan.latesthindistatus.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.HindiJokesDatabase;
import app.database.HindiShayriDatabase;
import app.database.HindiSuvicharDatabase;
import app.hindi.status.database.SmsDatabase;
import app.hindi.status.database.StoriesDatabase;
import app.database.WifeHubbyDatabase;
import app.status.list.StatusAdapter2;

import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;
import java.util.Arrays;

public class StatusList extends AppCompatActivity {
    /**
     * Static, so the last opened category position outlives this activity instance.
     */
    public static int categoryPos;
    public RecyclerView recyclerView;
    public ArrayList<String> items;
    public ArrayList<String> titles;
    public SmsDatabase smsHelper;
    public StoriesDatabase storiesHelper;
    public HindiSuvicharDatabase quotesHelper;
    public HindiJokesDatabase jokesHelper;
    public HindiShayriDatabase shayariHelper;
    public WifeHubbyDatabase dbHelper;
    public static int lastPos;
    @Override
    public void onBackPressed() {

        // Back goes through the OnBackPressedDispatcher, so registered callbacks run before the
        // default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the up arrow; onSupportNavigateUp handles its click.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.status_list);
        recyclerView=findViewById(R.id.listRecycle);
        Bundle b = getIntent().getExtras();

        // Used as a 0-based index into titles, while queries take it plus one: position 0 queries
        // category 1.
        categoryPos = b.getInt("catpos");
        try{
        // Tab 0 is a separate if, so the else-if chain below starts at tab 1. Story titles come
        // from the database rather than from a resource array.
        if(MainActivity.selectedTab==0) {
            storiesHelper = new StoriesDatabase(this);
            titles = storiesHelper.getStoryTitles();
            items=storiesHelper.getStoriesByCategory(categoryPos+1);

        }
        if(MainActivity.selectedTab==1) {
            titles = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.quotes)));
            quotesHelper = new HindiSuvicharDatabase(this);
            items =  quotesHelper.getPeopleCategories(categoryPos+1);
            // From position 78 on, quotes come from getCategories instead; for example, position
            // 80 queries getCategories(81).
            if(categoryPos>=78){
                items=quotesHelper.getCategories(categoryPos+1);
            }
        }
        else if(MainActivity.selectedTab==2) {

            titles = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.sms)));
            smsHelper = new SmsDatabase(this);
            items =  smsHelper.getSmsByCategory(categoryPos+1);
            // These checks are not exclusive. Below 37 getSmsByCategory is kept, and 37 to 80 uses
            // getMoreSmsByCategory. From 81 on all three run and getExtraSmsByCategory wins, so
            // position 85 ends with getExtraSmsByCategory(86).
            if(categoryPos>=37){
                items=smsHelper.getMoreSmsByCategory(categoryPos+1);
            }
            if(categoryPos>=81){
                items=smsHelper.getExtraSmsByCategory(categoryPos+1);
            }
        }
        else if(MainActivity.selectedTab==3) {
            titles = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.jokes)));

            jokesHelper =  new HindiJokesDatabase(this);
            dbHelper = new WifeHubbyDatabase(this);
            items =  jokesHelper.getHindiJokes(categoryPos+1);
            // Position 29 lists the name column of every row in allstories, read with a raw query,
            // and the cursor is closed afterwards. From 30 on, the WifeHubbyDatabase supplies
            // jokes by category.
            if(categoryPos==29){
                ArrayList<String> stories = new ArrayList<>();
                Cursor cursor = dbHelper.getWritableDatabase().rawQuery("SELECT name FROM allstories", null);
                if (cursor.moveToFirst()) {
                    do {
                        stories.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                items=stories;
            }
            if(categoryPos>=30){
                items= dbHelper.getJokesByCategory(categoryPos+1);
            }
        }
        else if(MainActivity.selectedTab==4) {
            titles = new ArrayList<>(Arrays.asList(getResources()
                    .getStringArray(R.array.shayari)));
            shayariHelper =  new HindiShayriDatabase(this);
            items =  shayariHelper.getShayariByCategory(categoryPos+1);
        }}catch (Exception e){

        }
        // The title comes from the same position used for the query, so the title list and the
        // categories must line up.
        getSupportActionBar().setTitle(titles.get(categoryPos));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that content changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        StatusAdapter2 adapter=new StatusAdapter2(getApplicationContext(),items);
        recyclerView.setAdapter(adapter);

    }
    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }
}
