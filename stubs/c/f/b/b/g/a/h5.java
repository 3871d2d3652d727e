// Stand-in for the ads service's wrapper of a loaded-native-ad listener.
package c.f.b.b.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class h5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public h5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
