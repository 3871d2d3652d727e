// Stand-in for the ads service's interstitial (no ad is served here): a load keeps its request and
// reports "no fill" (3) to the listener; since no ad is ever loaded, there is none to show.
package c.f.b.b.a;

import android.content.Context;

public class l {
    public static final int NO_FILL = 3;
    public final Context context;
    public String adUnitId;
    public e_2 request;
    public c_2 listener;

    public l(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        this.request = request;
        if (listener != null) {
            listener.c(NO_FILL);
        }
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void f() {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }
}
