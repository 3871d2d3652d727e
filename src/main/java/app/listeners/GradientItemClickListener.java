/*
 * Gallery item-click handler that loads the tapped gradient through Glide and, once the image is
 * ready, sets it as the background of the ViewStatus screen's background view.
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

public class GradientItemClickListener implements AdapterView.OnItemClickListener {
    public final ViewStatus activity;

    public GradientItemClickListener(ViewStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes activity.gradients directly, so that list must be the one backing
        // the clicked adapter; the load is asynchronous and the background changes only in
        // onResourceReady.
        Glide.with(this.activity).load(activity.gradients.get(position).getGradient()).into(new CustomTarget<Drawable>() {

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                activity.backgroundView.setBackground(resource);
            }
        });
    }
}
