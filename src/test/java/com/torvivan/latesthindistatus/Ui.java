package com.torvivan.latesthindistatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.latesthindistatus.Activity.MainActivity;

import org.robolectric.Robolectric;

/** Shared steps of the tests: a started main screen and a laid-out list row. */
final class Ui {
    private Ui() {
    }

    /** Starts MainActivity and lets its ads thread finish. */
    static MainActivity startMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Joins before idling, so anything the ads thread posted to the main looper is already
        // queued when idle() runs it.
        activity.adThread.join();
        idle();
        return activity;
    }

    /** Runs what the main looper has queued, and the next few frames. */
    static void idle() {
        // Advances the paused main looper's clock by 100 ms, running every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Lets a view's scroll animation, such as the drawer's, run to its end; nothing draws here. */
    static void settle(View animated) {
        // A second of looper time lets the scroller reach its end; computeScroll then applies the
        // final offset, since no draw pass calls it here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        animated.computeScroll();
        idle();
    }

    /** Lays the list out at the given row and returns that row's view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Exact 480 by 800 specs. Without this measure and layout no holder exists for the
        // position, and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** The resource that a view's background was made from. */
    static int drawableId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The colour drawn at a view's left edge, half way down, clear of its centred text. */
    static int drawnColour(View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // Two pixels in from the left, and half the height (400 for an 800-pixel view). A view of
        // zero width or height makes createBitmap throw.
        return bitmap.getPixel(2, view.getHeight() / 2);
    }
}
