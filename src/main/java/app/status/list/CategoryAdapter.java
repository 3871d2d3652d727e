/*
 * RecyclerView adapter that shows one card per category title and attaches a CategoryClickListener
 * to each. Its constructor starts the Mobile Ads SDK, creates an interstitial and requests an ad
 * unless the billing data holds the no-ads key. The adapter's clicks counter, ad and context are
 * read and changed by CategoryClickListener, which decides on each tap whether to show that ad
 * before opening the list.
 */
package app.status.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.torvivan.latesthindistatus.Activity.MainActivity;
import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    public ArrayList<String> items;
    /**
     * Tap counter shared by every CategoryClickListener of this adapter; it starts at 0 and is
     * reset on the third tap.
     */
    public int clicks;
    public InterstitialAd ad;

    public CategoryAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        MobileAds.initialize(context, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        this.ad = new InterstitialAd(context);
        ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Any exception here is swallowed; the interstitial then has no request, and taps fall
        // back to opening the list directly.
        try {
            c.b.a.a.a.b_2 cache = MainActivity.billing.e;
            cache.j();
            // Ads are only loaded when the no-ads purchase is absent
            if (!cache.b.containsKey("noads.hindistatus")) {
                this.ad.loadAd(new AdRequest.Builder().build());
            }
        }catch (Exception e){

        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_adapter,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.titleView.setText(items.get(position));
            // A new listener is made on each bind so it carries the position of the item this
            // holder now shows.
            holder.itemView.setOnClickListener(new CategoryClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public CardView cardView;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.catname);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }

}
