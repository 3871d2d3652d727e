/*
 * RecyclerView adapter that lists status texts, each with copy, share, WhatsApp share and
 * favourite buttons wired to their own click listeners. On each bind it opens the favourites
 * database, asks whether the status at that position is stored, and picks the favourite icon to
 * match. The status is identified in the database by three values taken at the same index from
 * Favourite's static positions1, positions2 and positions3 lists.
 */
package app.status.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.database.FavouriteDatabase;

import com.torvivan.latesthindistatus.Activity.Favourite;
import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    public Context context;
    /**
     * Reassigned on every bind; FavouriteClickListener reads this field, so it holds the database
     * made by the latest bind.
     */
    public FavouriteDatabase favourites;
    public ArrayList<String> items;
    /**
     * Last result of isNotFavourite, overwritten by each bind and each favourite tap; 1 selects
     * the fav drawable and 0 fav_filled.
     */
    public int favourite;


    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.statuslist_adapter,parent,false);

        return new StatusViewHolder(view);
    }

    public StatusAdapter(Context context, ArrayList<String>items,ArrayList<Integer> positions1,ArrayList<Integer> positions2,ArrayList<Integer> positions3){
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        holder.statusText.setText(items.get(position));

        holder.copyButton.setOnClickListener(new CopyClickListener(this,position));

        holder.shareButton.setOnClickListener(new ShareClickListener(this,position));

        holder.whatsappButton.setOnClickListener(new WhatsappShareClickListener(this,position));

        favourites = new FavouriteDatabase(context);

        // The Favourite position lists need an entry for every adapter position, or this get
        // throws.
        favourite = favourites.isNotFavourite(Favourite.positions1.get(position), Favourite.positions2.get(position), Favourite.positions3.get(position));

        // Any value other than 0 or 1 leaves the button background as it was.
        if(favourite == 1)
            holder.favouriteButton.setBackgroundResource(R.drawable.fav);
        else if(favourite == 0)
            holder.favouriteButton.setBackgroundResource(R.drawable.fav_filled);

        holder.favouriteButton.setOnClickListener(new FavouriteClickListener(this,position,holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder{

        public TextView statusText;
        public Button copyButton,shareButton,favouriteButton,whatsappButton;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.status);
            copyButton = itemView.findViewById(R.id.btnCopy);
            shareButton = itemView.findViewById(R.id.btnShare);
            favouriteButton = itemView.findViewById(R.id.btnFavourite);
            whatsappButton = itemView.findViewById(R.id.btnWhatsapp);
        }
    }
}
