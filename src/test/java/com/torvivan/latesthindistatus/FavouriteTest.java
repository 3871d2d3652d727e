/*
 * Saves row 1 of tab 2, category 0, through its favourite button, then opens Favourite. The test
 * checks that the one saved row shows the same text and that sending it goes to the com.whatsapp
 * package. It also checks that tapping the filled button removes the row, with a toast, the plain
 * icon and a new start of Favourite.
 */
package com.torvivan.latesthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torvivan.latesthindistatus.Activity.Favourite;
import com.torvivan.latesthindistatus.Activity.StatusList;

import app.database.FavouriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A status saved from a list shows in Favourite, whose favourite button removes it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    @Test
    public void savedStatusIsListedAndRemoved() {
        StatusList list = AdsAndPurchaseTest.statusList(2, 0);
        Ui.row(list.recyclerView, 1).findViewById(R.id.btnFavourite).performClick();

        Favourite favourite = Robolectric.buildActivity(Favourite.class).setup().get();
        // Exactly one row is expected: the status saved just above.
        assertEquals(1, favourite.recyclerView.getAdapter().getItemCount());
        View row = Ui.row(favourite.recyclerView, 0);
        assertEquals(list.items.get(1), Ui.text(row, R.id.status));
        row.findViewById(R.id.btnWhatsapp).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The sent text must end with the details?id= path carrying the app id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/details?id=com.example.quotes"));
        View button = row.findViewById(R.id.btnFavourite);
        assertEquals(R.drawable.fav_filled, Ui.drawableId(button));

        button.performClick();
        assertEquals("Removed from Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav, Ui.drawableId(button));
        // isNotFavourite returns 1 for the key (0, 0, 1) once the row is gone.
        assertEquals(1, new FavouriteDatabase(favourite).isNotFavourite(0, 0, 1));
        // Removal starts Favourite again, whose onCreate rebuilds the list from the table.
        assertEquals(Favourite.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A second tap on the same row finds nothing to remove and only shows a toast.
        button.performClick();
        assertEquals("Status is not added to favourieties", ShadowToast.getTextOfLatestToast());
    }
}
