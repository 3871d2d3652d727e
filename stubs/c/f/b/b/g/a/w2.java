// Stand-in for the ads service's native ad image.
package c.f.b.b.g.a;

import android.graphics.drawable.Drawable;

public class w2 {
    public Drawable b;
}
