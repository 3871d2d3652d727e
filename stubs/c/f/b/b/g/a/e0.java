// Stand-in for the ads service's log.
package c.f.b.b.g.a;

import android.util.Log;

public class e0 {
    public static void B3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void v3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
