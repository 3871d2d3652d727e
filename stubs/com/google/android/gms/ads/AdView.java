// Stand-in for the ads service's banner view (no ad is served here): it keeps the size and the
// request that it is asked to load, and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request: none is served, so the view stays empty. */
    public void loadAd(AdRequest request) {
        // Unlike the real view, no listener ever hears of this load.
        this.request = request;
    }
}
