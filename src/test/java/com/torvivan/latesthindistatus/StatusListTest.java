/*
 * Opens StatusList for a given tab and category through AdsAndPurchaseTest.statusList, then checks
 * the action bar title, the items and the buttons of a row. The table test pairs each tab and
 * category index with the title and first status it expects. It spreads the indexes within a tab,
 * such as 0, 37 and 81 for tab 2 and 29 and 30 for tab 3, so that each category range is read from
 * its own table. The row test uses the clipboard, the share and send intents and the fav table to
 * check each button.
 */
package com.torvivan.latesthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.torvivan.latesthindistatus.Activity.StatusList;

import app.database.FavouriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A category's statuses from the tab's database, and the actions of a row. */
@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    private static StatusList open(int tab, int category) {
        return AdsAndPurchaseTest.statusList(tab, category);
    }

    @Test
    public void categoryListsItsStatusesUnderItsName() {
        StatusList list = open(1, 0);
        // Titles number categories from one, so index 0 shows १ here, while index 78 in the table
        // below shows ७९.
        assertEquals("सुविचार १", list.getSupportActionBar().getTitle().toString());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        View row = Ui.row(list.recyclerView, 1);
        assertEquals("सच्चा मित्र वही जो मुश्किल में साथ दे।", Ui.text(row, R.id.status));
    }

    @Test
    public void everyRangeReadsItsOwnTable() {
        // Each row holds a tab, a category index, the expected title and the expected first
        // status.
        Object[][] cases = {
                {0, 0, "प्रेरणा", "हार मत मानो, मंज़िल करीब है।"},
                {1, 78, "सुविचार ७९", "समय सबसे बड़ा शिक्षक है।"},
                {2, 0, "संदेश १", "सुप्रभात! आपका दिन शुभ हो।"},
                {2, 37, "संदेश ३८", "जन्मदिन की ढेरों शुभकामनाएँ!"},
                {2, 81, "संदेश ८२", "नववर्ष मंगलमय हो!"},
                {3, 0, "जोक्स १", "टीचर: होमवर्क क्यों नहीं किया? छात्र: कॉपी को भी छुट्टी चाहिए थी।"},
                {3, 29, "जोक्स ३०", "एक छोटे गाँव में एक समझदार किसान रहता था।"},
                {3, 30, "जोक्स ३१", "पत्नी: सुनो जी! पति: सुन ही तो रहा हूँ, बीस साल से।"},
                {4, 0, "शायरी १", "दिल की बात लबों तक आई, पर तेरी याद ने फिर मुस्कान सजाई।"},
        };
        for (Object[] c : cases) {
            StatusList list = open((Integer) c[0], (Integer) c[1]);
            assertEquals(c[2], list.getSupportActionBar().getTitle().toString());
            // Only the first status of each category is pinned.
            assertEquals(c[3], list.items.get(0));
        }
    }

    @Test
    public void upAndBackLeave() {
        StatusList list = open(4, 0);
        // The up arrow must be enabled, and both onSupportNavigateUp and back must finish the
        // list; the check of back uses a second instance because the first one is already
        // finishing.
        assertTrue((list.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(list.onSupportNavigateUp());
        assertTrue(list.isFinishing());
        StatusList other = open(4, 0);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    /**
     * Native graphics lets the test read the colour that is actually drawn on the favourite icon.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowCopiesSharesSendsAndTogglesFavourite() {
        StatusList list = open(4, 0);
        View row = Ui.row(list.recyclerView, 1);
        String status = list.items.get(1);
        Context app = RuntimeEnvironment.getApplication();

        row.findViewById(R.id.btnCopy).performClick();
        assertEquals(status, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.btnShare).performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text must start with the status and a blank line; what follows is not pinned.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(status + "\n\n"));

        // With checkActivities(true), starting an intent that no installed activity handles fails,
        // which is how the not-installed branch is reached.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.btnWhatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        View favourite = row.findViewById(R.id.btnFavourite);
        assertEquals(R.drawable.fav, Ui.drawableId(favourite));
        // Unsaved shows grey and saved shows light red; both values are ARGB with full alpha.
        assertEquals(0xFFBDBDBD, Ui.drawnColour(favourite));
        favourite.performClick();
        assertEquals(R.drawable.fav_filled, Ui.drawableId(favourite));
        assertEquals(0xFFFF8A80, Ui.drawnColour(favourite));
        assertEquals("Added to Favorite", ShadowToast.getTextOfLatestToast());
        // For category 0 and row 1, position2 must be 0 and position3 must be 1, stored with the
        // status text; position1 is not read here.
        Cursor saved = new FavouriteDatabase(app).getReadableDatabase()
                .rawQuery("SELECT position2, position3, status FROM fav", null);
        assertTrue(saved.moveToFirst());
        assertEquals(0, saved.getInt(0));
        assertEquals(1, saved.getInt(1));
        assertEquals(status, saved.getString(2));
        saved.close();

        favourite.performClick();
        assertEquals(R.drawable.fav, Ui.drawableId(favourite));
        assertEquals(0xFFBDBDBD, Ui.drawnColour(favourite));
        assertEquals("Removed from Favorite", ShadowToast.getTextOfLatestToast());
        // After removal, isNotFavourite returns 1 for the key (0, 0, 1).
        assertEquals(1, new FavouriteDatabase(app).isNotFavourite(0, 0, 1));
    }
}
