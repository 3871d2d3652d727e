// Stand-in for the ads service's interstitial (no ad is served here): a load keeps its request and
// reports "no fill" to the listener; since no ad is ever loaded, there is none to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdRequest request;
    public AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        this.request = request;
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean isLoaded() {
        // Always false here; the real ad turns true after a successful load.
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void show() {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
