// Stand-in for the ads service's start: no ad is served here, so it is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once, inside the call, unlike the real start, which calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
