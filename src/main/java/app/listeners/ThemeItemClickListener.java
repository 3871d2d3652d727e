/*
 * Gallery item-click handler for themes: a tap loads the chosen theme image with Glide into a
 * custom target, and when the drawable is ready it replaces the background of the ViewStatus
 * screen's background view.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.torvivan.latesthindistatus.Activity.ViewStatus;

public class ThemeItemClickListener implements AdapterView.OnItemClickListener{

    public final ViewStatus activity;

    public ThemeItemClickListener(ViewStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes activity.themes directly, so the list must match the adapter that
        // produced the item. The image arrives asynchronously.
        Glide.with(this.activity).load(activity.themes.get(position).getTheme()).into(new CustomTarget<Drawable>() {

            // Nothing is released on clear because the target keeps no reference to the drawable;
            // it only hands it to the view.
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Glide calls this on the main thread after loading, so the view can be changed
                // directly.
                activity.backgroundView.setBackground(resource);
            }
        });
    }
}
