/*
 * Toggles one status in and out of the favourites table when its heart button is tapped. The row
 * is keyed by the triple (0, StatusList.categoryPos, position), the same key StatusAdapter2 uses
 * to pick the icon at bind time.
 */
package app.status.list;

import android.view.View;
import android.widget.Toast;

import com.torvivan.latesthindistatus.Activity.StatusList;
import com.torvivan.latesthindistatus.R;

public class FavouriteClickListener2 implements View.OnClickListener{
    public final StatusAdapter2 adapter;
    public final int position;
    public final StatusAdapter2.StatusViewHolder holder;

    public FavouriteClickListener2(StatusAdapter2 adapter, int position, StatusAdapter2.StatusViewHolder holder){
        this.adapter = adapter;
        this.position=position;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // The result is written back to the adapter's shared field. 1 leads to an insert and 0 to
        // a removal, and any other value changes nothing.
        adapter.favourite = adapter.favourites.isNotFavourite(0,StatusList.categoryPos, position);
        if (adapter.favourite == 1) {
            holder.favouriteButton.setBackgroundResource(R.drawable.fav_filled);
            // The stored row holds the same key triple plus the status text, so later lookups with
            // (0, categoryPos, position) find it.
            adapter.favourites.getReadableDatabase().execSQL(
                    "INSERT INTO fav(id,position1,position2,position3,status) VALUES (?,?,?,?,?)",
                    new Object[]{1, 0, StatusList.categoryPos, position, adapter.statuses.get(position)});
           Toast.makeText(adapter.context, "Added to Favorite", Toast.LENGTH_SHORT).show();
        } else if (adapter.favourite == 0) {
            holder.favouriteButton.setBackgroundResource(R.drawable.fav);
            adapter.favourites.removeFavourite(0,StatusList.categoryPos, position);
           Toast.makeText(adapter.context, "Removed from Favorite", Toast.LENGTH_SHORT).show();
        }
    }
}
