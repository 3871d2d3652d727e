/*
 * Click handler for a status's favourite button that removes the status from the favourites
 * database when it is stored there. The status is identified by three values from Favourite's
 * static position lists at the same index, and after removal the Favourite screen is started again
 * so its list is rebuilt without the entry.
 */
package app.status.list;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torvivan.latesthindistatus.Activity.Favourite;
import com.torvivan.latesthindistatus.R;

public class FavouriteClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final int position;
    public final StatusAdapter.StatusViewHolder holder;

    public FavouriteClickListener(StatusAdapter adapter, int position, StatusAdapter.StatusViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Re-queries rather than reusing the bind-time value; 0 is the case StatusAdapter shows
        // with the filled icon, so only that case removes.
        adapter.favourite = adapter.favourites.isNotFavourite(Favourite.positions1.get(position), Favourite.positions2.get(position), Favourite.positions3.get(position));
        if (adapter.favourite == 0) {
            holder.favouriteButton.setBackgroundResource(R.drawable.fav);
            adapter.favourites.removeFavourite(Favourite.positions1.get(position), Favourite.positions2.get(position), Favourite.positions3.get(position));
            Toast.makeText(adapter.context, "Removed from Favorite", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(adapter.context, Favourite.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }else{
            Toast.makeText(adapter.context,"Status is not added to favourieties",Toast.LENGTH_SHORT).show();
        }
    }
}
