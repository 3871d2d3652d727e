// Stand-in for the ads service's wrapper of a loaded-native-ad listener.
package c.f.b.b.g.a;

import c.f.b.b.a.u.j;

public class h5 {
    public final j.a_2 a;

    public h5(j.a_2 listener) {
        a = listener;
    }
}
