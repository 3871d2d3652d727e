/*
 * Backs the status list by binding each status string to a row and attaching the open, copy,
 * share, messaging and favourite listeners. It also holds the state those listeners share: the
 * context, the list, the favourites database, the tap counter and the interstitial ad. Every
 * eleventh position after the first gets view type 0, and creating a view of that type also starts
 * a native ad load. The result of that load is placed in the row's ad placeholder. Ads load only
 * when the map read from MainActivity.billing lacks the key noads.hindistatus.
 */
package app.status.list;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.a.a.b_2;
import c.f.b.b.g.a.am2;
import c.f.b.b.g.a.e0;
import c.f.b.b.g.a.el2;
import c.f.b.b.g.a.gb;
import c.f.b.b.g.a.h5;
import c.f.b.b.g.a.kl2;
import c.f.b.b.g.a.lk2;
import c.f.b.b.g.a.pl2;
import c.f.b.b.g.a.w2;
import c.f.b.b.g.a.x4;

import app.database.FavouriteDatabase;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.torvivan.latesthindistatus.Activity.MainActivity;
import com.torvivan.latesthindistatus.Activity.StatusList;
import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;

public class StatusAdapter2 extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> statuses;
    /**
     * Holds the last isNotFavourite result for whichever row was bound or tapped most recently,
     * and FavouriteClickListener2 overwrites it on each tap.
     */
    public int favourite;
    /**
     * A new instance replaces this on every bind, so listeners use the one from the latest bind.
     */
    public FavouriteDatabase favourites;

    /**
     * Set in onCreateViewHolder for type-0 rows only. The native ad callback adds its view to
     * whatever placeholder this holds when the ad arrives, which is the one from the most recent
     * type-0 row.
     */
    public FrameLayout adContainer;
    public AdLoader adLoader;

    public InterstitialAd interstitialAd;
    /**
     * Counts row taps across all rows; OpenStatusListener resets it to 0 at 7.
     */
    public int clickCount;

    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public Button copyButton, shareButton, whatsappButton, favouriteButton;

        /**
         * Every view looked up here must exist in statuslist_adapter, the layout that both view
         * types inflate.
         */
        public StatusViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.status);
            copyButton = itemView.findViewById(R.id.btnCopy);
            shareButton = itemView.findViewById(R.id.btnShare);
            favouriteButton = itemView.findViewById(R.id.btnFavourite);
            whatsappButton = itemView.findViewById(R.id.btnWhatsapp);
        }
    }

    //-----------Ads-----------

    public final void loadNativeAd() {

        // Builds a native ad loader step by step. The unified-ad callback inflates and fills an ad
        // view, the ad listener only logs failures, and the loader then sends one request. A
        // RemoteException while adding either listener is caught, and setup continues.
        Preconditions.checkNotNull(context, "context cannot be null");
        el2 clientFactory = pl2.j.b;
        gb adapterCreator = new gb();
        am2 builder = (am2) new kl2(clientFactory, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(context, false);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated without a parent so the view can be added to adContainer later, at the
                // end of PopulateUnifiedNativeAdView.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.layout, null);

                PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
            }
        };
        try {
            builder.E1(new h5(nativeAdListener));
        } catch (RemoteException e) {
            e0.B3("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failures are only logged; nothing here requests another ad.
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
            }
        };
        try {
            builder.l2(new lk2(adListener));
        } catch (RemoteException e) {
            e0.B3("Failed to set AdListener.", e);
        }

        AdLoader loader = null;
        try {
            loader = new AdLoader(context, builder.U3());
        } catch (RemoteException e) {
            e0.v3("Failed to build AdLoader.", e);
        }
        adLoader = loader;
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the ad view and fills the headline, body and call to action.
     * It shows or hides the icon, price, store, rating and advertiser views depending on whether
     * the ad supplies them, then attaches the ad and swaps it into adContainer.
     */
    private void PopulateUnifiedNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setIconView(adView.findViewById(R.id.ad_icon));

        x4 nativeAdImpl = (x4) unifiedNativeAd;

        String headline;
        try {
            headline = nativeAdImpl.a.g();
        } catch (RemoteException e) {
            e0.v3("", e);
            // If reading the headline fails, the text is set to null, which a TextView shows as
            // empty.
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);

        String body;
        try {
            body = nativeAdImpl.a.h();
        } catch (RemoteException e) {
            e0.v3("", e);
            body = null;
        }
        ((TextView) adView.getBodyView()).setText(body);

        String callToAction = null;
        try {
            callToAction = nativeAdImpl.a.i();
        } catch (RemoteException e) {
            e0.v3("", e);
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        w2 icon = nativeAdImpl.c_4;

        // Missing assets use INVISIBLE rather than GONE, so the layout keeps their space.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // getStarRating returns a Double, so null means no rating; floatValue converts it for the
        // RatingBar.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finish populating your
        // native ad view with this native ad.

        adView.setNativeAd(unifiedNativeAd);

        // Clearing first keeps at most one ad view in the placeholder, replacing any earlier one.
        adContainer.removeAllViews();
        adContainer.addView(adView);

    }


    //-----------Ads-----------


    public StatusAdapter2(Context context, ArrayList<String> statuses) {
        this.context = context;
        this.statuses = statuses;

        // The interstitial is created for every adapter, but a request is sent only when the key
        // is absent. Any exception in the check is ignored and the constructor still completes.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        try {
            b_2 purchaseCache = MainActivity.billing.e;
            purchaseCache.j();
            if(!purchaseCache.b.containsKey("noads.hindistatus"))
                interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        catch (Exception ignored){}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a StatusViewHolder for both view
        // types.
        StatusViewHolder statusHolder = (StatusViewHolder) holder;

        statusHolder.statusText.setText(statuses.get(position));

        // Listeners capture this bind's position, so a recycled row gets fresh listeners each time
        // it is bound.
        statusHolder.itemView.setOnClickListener(new OpenStatusListener(this, position));
        statusHolder.copyButton.setOnClickListener(new CopyClickListener2(this, position));
        statusHolder.shareButton.setOnClickListener(new ShareClickListener2(this, position));
        statusHolder.whatsappButton.setOnClickListener(new WhatsappClickListener(this, position));

        favourites = new FavouriteDatabase(context);
        // A result of 1 shows the empty fav icon, matching the click listener, which inserts on 1.
        // A result of 0 shows fav_filled, matching removal on 0. Any other value leaves the
        // background from the row's previous bind.
        favourite = favourites.isNotFavourite(0, StatusList.categoryPos, position);
        if (favourite == 1)
            statusHolder.favouriteButton.setBackgroundResource(R.drawable.fav);
        else if (favourite == 0)
            statusHolder.favouriteButton.setBackgroundResource(R.drawable.fav_filled);

        statusHolder.favouriteButton.setOnClickListener(new FavouriteClickListener2(this, position, statusHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both branches inflate the same layout. Type 0 differs only in loading a native ad and
        // capturing its fl_adplaceholder.
        if (viewType == 0) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statuslist_adapter, parent, false);

            try {
                b_2 purchaseCache = MainActivity.billing.e;
                purchaseCache.j();
                if (!purchaseCache.b.containsKey("noads.hindistatus"))
                    loadNativeAd();
            } catch (Exception ignored) {
            }

            // Assigned after loadNativeAd returns. The ad arrives later through the callback, so
            // it lands in this placeholder unless another type-0 row is created first.
            adContainer = view.findViewById(R.id.fl_adplaceholder);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            adContainer.setLayoutParams(params);
        }
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statuslist_adapter, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 11, 22 and 33 give type 0. Position 0 gives 1 because the second
        // test excludes it, and so do 10 and 12.
        return (position % 11 == 0 && position != 0) ? 0 : 1;
    }
}
