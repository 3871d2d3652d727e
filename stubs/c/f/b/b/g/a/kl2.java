// Stand-in for the ads service's native ad loader builder: it keeps the listeners for the loader.
package c.f.b.b.g.a;

import android.content.Context;

public class kl2 implements am2 {
    public final Context context;
    public final String adUnitId;
    public h5 nativeListener;
    public lk2 adListener;

    public kl2(el2 clients, Context context, String adUnitId, gb adapters) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return this;
    }

    @Override
    public void E1(h5 listener) {
        nativeListener = listener;
    }

    @Override
    public void l2(lk2 listener) {
        adListener = listener;
    }

    @Override
    public kl2 U3() {
        return this;
    }
}
