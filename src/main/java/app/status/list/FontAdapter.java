/*
 * Gallery adapter that renders each font name in its own typeface. names and fontPaths are
 * parallel arrays: the count comes from names, and each position draws names[position] with the
 * font from the asset path fontPaths[position].
 */
package app.status.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import com.torvivan.latesthindistatus.R;

public class FontAdapter extends BaseAdapter {
    public Context context;
    public String[] names,fontPaths;

    public FontAdapter(Context context,String[] names,String[] fontPaths){
        this.context = context;
        this.names = names;
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is ignored, so a new Typeface is
        // also created from the asset for each item shown.
        TextView textView = new TextView(this.context);
        // Sizes are in pixels: each cell is 220 wide and 120 high.
        Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(220,120);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setTextSize(20);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setBackgroundResource(R.drawable.rounded_corner);
        textView.setPadding(2,2,2,2);
        Typeface typeface=Typeface.createFromAsset(context.getAssets(),fontPaths[position]);
        textView.setText(names[position]);
        textView.setTypeface(typeface);
        return textView;
    }
}
