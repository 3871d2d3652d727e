/*
 * Gallery adapter showing a thumbnail for each Gradient in the list; getView makes a fresh 180 by
 * 180 pixel ImageView and has Glide load the gradient image into it. Item and id are both just the
 * position.
 */
package app.status.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvivan.latesthindistatus.Model.Gradient;

import java.util.List;

public class GradientAdapter extends BaseAdapter{
    public Context context;
    public List<Gradient> gradients;
    public GradientAdapter(Context context,List<Gradient> gradients){
        this.context = context;
        this.gradients = gradients;
    }
    @Override
    public int getCount() {
        return gradients.size();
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
        ImageView imageView = new ImageView(this.context);
        Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(180,180);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setPadding(1,2,1,2);
        // Glide fills the view asynchronously, so it can be blank when first drawn; convertView is
        // never reused.
        Glide.with(this.context).load(gradients.get(position).getGradient()).into(imageView);

        return imageView;
    }
}
