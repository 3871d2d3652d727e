// Stand-in for the ads service's wrapper of an ad listener.
package c.f.b.b.g.a;

import c.f.b.b.a.c_2;

public class lk2 {
    public final c_2 a;

    public lk2(c_2 listener) {
        a = listener;
    }
}
