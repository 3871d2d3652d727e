// Stand-in for the ads service's wrapper of an ad listener.
package c.f.b.b.g.a;

import com.google.android.gms.ads.AdListener;

public class lk2 {
    public final AdListener a;

    public lk2(AdListener listener) {
        a = listener;
    }
}
