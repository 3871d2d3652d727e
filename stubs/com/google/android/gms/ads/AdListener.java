// Stand-in for the ads service's ad listener: onAdClosed() when an ad is closed,
// onAdFailedToLoad(code) when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
