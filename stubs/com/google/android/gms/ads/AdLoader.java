// Stand-in for the ads service's native ad loader (no ad is served here): a load reports "no fill"
// to the ad listener that the loader was built with.
package com.google.android.gms.ads;

import android.content.Context;

import c.f.b.b.g.a.kl2;

public class AdLoader {
    public final Context context;
    public final kl2 loader;

    public AdLoader(Context context, kl2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        if (loader.adListener != null) {
            // Fails at once, inside the call, unlike the real loader, which calls back later.
            loader.adListener.a.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
