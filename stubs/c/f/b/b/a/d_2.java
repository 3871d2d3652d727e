// Stand-in for the ads service's native ad loader (no ad is served here): a load reports "no fill"
// to the ad listener that the loader was built with.
package c.f.b.b.a;

import android.content.Context;

import c.f.b.b.g.a.kl2;

public class d_2 {
    public final Context context;
    public final kl2 loader;

    public d_2(Context context, kl2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        if (loader.adListener != null) {
            loader.adListener.a.c(l.NO_FILL);
        }
    }
}
