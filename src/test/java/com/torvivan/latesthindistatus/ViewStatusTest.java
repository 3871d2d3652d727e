/*
 * Follows one status from the list to its own screen. A click on the first of four rows must start
 * an intent whose "status" extra is that row's text. ViewStatus is built from that intent, and
 * taps on its galleries must change the background image and the typeface.
 */
package com.torvivan.latesthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Gallery;

import com.torvivan.latesthindistatus.Activity.StatusList;
import com.torvivan.latesthindistatus.Activity.ViewStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A row opens ViewStatus, whose themes, gradients and fonts restyle the status. */
@RunWith(RobolectricTestRunner.class)
public class ViewStatusTest {

    @Test
    public void rowOpensStatusThatGalleriesRestyle() throws Exception {
        StatusList list = AdsAndPurchaseTest.statusList(4, 0);
        Ui.row(list.recyclerView, 0).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back here and ViewStatus is built from it below.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(list.items.get(0), opened.getStringExtra("status"));

        ViewStatus status = Robolectric.buildActivity(ViewStatus.class, opened).setup().get();
        assertEquals(list.items.get(0), status.statusText.getText().toString());

        tap(status, R.id.themeGallery, 1);
        assertEquals(0xFFA5D6A7, backgroundColour(status));
        tap(status, R.id.gradientGallery, 0);
        assertEquals(0xFFCE93D8, backgroundColour(status));

        Typeface before = status.statusText.getTypeface();
        tap(status, R.id.fontGallery, 1);
        // assertNotSame compares references, so this shows only that a different Typeface object
        // was set.
        assertNotSame(before, status.statusText.getTypeface());
    }

    private static void tap(ViewStatus status, int gallery, int position) {
        Gallery view = status.findViewById(gallery);
        // Calls the gallery's item click listener with a newly built item view, passing the
        // position as the row id too.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** Waits for Glide to hand the image over, then reads its colour. */
    private static int backgroundColour(ViewStatus status) throws InterruptedException {
        Drawable before = status.backgroundView.getBackground();
        // Polls up to 100 times, about two seconds, until the background object changes. Sleeping
        // lets Glide's worker threads run, and idling delivers the result on the main looper.
        for (int i = 0; i < 100 && status.backgroundView.getBackground() == before; i++) {
            Thread.sleep(20);
            Ui.idle();
        }
        // Reads the top-left pixel; the cast expects the background that Glide set to be a
        // BitmapDrawable.
        return ((BitmapDrawable) status.backgroundView.getBackground()).getBitmap().getPixel(0, 0);
    }
}
