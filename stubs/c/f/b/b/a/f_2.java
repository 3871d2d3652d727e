// Stand-in for the ads service's ad size: an adaptive banner as wide as asked, its height between
// 50 and 90 dp.
package c.f.b.b.a;

import android.content.Context;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, Math.max(50, Math.min(90, width / 8)));
    }
}
