/*
 * Gallery adapter that shows one 200 by 200 pixel thumbnail per Themes entry, loading each theme
 * image with Glide into a new ImageView built on every getView call. getItem and getItemId both
 * return the position, and the count follows the size of the themes list.
 */
package app.status.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvivan.latesthindistatus.Model.Themes;

import java.util.List;

public class ThemeAdapter extends BaseAdapter{
    public Context context;
    public List<Themes> themes;

    public ThemeAdapter(Context context, List<Themes> themes) {
        this.context = context;
        this.themes = themes;

    }

    @Override
    public int getCount() {
        return themes.size();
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
        ImageView imageView = new ImageView(context);
        Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(200,200);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setPadding(2,2,2,2);
        // The image arrives asynchronously, so the view can appear blank until Glide finishes.
        Glide.with(context).load(themes.get(position).getTheme()).into(imageView);
        return imageView;
    }

}
