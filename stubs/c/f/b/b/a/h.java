// Stand-in for the ads service's banner view (no ad is served here): it keeps the size and the
// request that it is asked to load, and stays empty.
package c.f.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request: none is served, so the view stays empty. */
    public void a(e_2 request) {
        this.request = request;
    }
}
