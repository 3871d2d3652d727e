/*
 * Shows the status passed in the "status" extra over a background and offers three Gallery strips.
 * The theme strip and the gradient strip each take a list of drawable ids through their adapter,
 * and each gets a click listener built with this activity. The font strip sets the typeface of the
 * text from an asset path when an item is tapped.
 */
package com.torvivan.latesthindistatus.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GradientItemClickListener;
import app.listeners.ThemeItemClickListener;
import app.status.list.FontAdapter;
import app.status.list.GradientAdapter;
import app.status.list.ThemeAdapter;

import com.torvivan.latesthindistatus.Model.Gradient;
import com.torvivan.latesthindistatus.Model.Themes;
import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one status over a background that a theme or a gradient restyles, in a font of the
 * font gallery.
 */
public class ViewStatus extends AppCompatActivity {
    public List<Themes> themes = new ArrayList<>();
    public List<Gradient> gradients = new ArrayList<>();
    public View backgroundView;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_status);
        backgroundView = findViewById(R.id.backgroundView);
        statusText = findViewById(R.id.statusText);
        statusText.setText(getIntent().getStringExtra("status"));

        // Each Themes wraps one drawable id, and the order of this list is the order of the
        // gallery.
        themes.add(new Themes(R.drawable.theme1));
        themes.add(new Themes(R.drawable.theme2));
        Gallery themeGallery = findViewById(R.id.themeGallery);
        themeGallery.setAdapter(new ThemeAdapter(this, themes));
        themeGallery.setOnItemClickListener(new ThemeItemClickListener(this));

        gradients.add(new Gradient(R.drawable.gradient1));
        gradients.add(new Gradient(R.drawable.gradient2));
        Gallery gradientGallery = findViewById(R.id.gradientGallery);
        gradientGallery.setAdapter(new GradientAdapter(this, gradients));
        gradientGallery.setOnItemClickListener(new GradientItemClickListener(this));

        // fontPaths is indexed by the gallery position, so it must keep the same length and order
        // as the display names given to FontAdapter; tapping position 1 loads fonts/serif.ttf.
        String[] fontPaths = {"fonts/sans.ttf", "fonts/serif.ttf"};
        Gallery fontGallery = findViewById(R.id.fontGallery);
        fontGallery.setAdapter(new FontAdapter(this, new String[]{"Sans", "Serif"}, fontPaths));
        // Builds a new typeface from the asset on every tap, with no caching between taps.
        fontGallery.setOnItemClickListener((parent, view, position, id) ->
                statusText.setTypeface(Typeface.createFromAsset(getAssets(), fontPaths[position])));
    }
}
