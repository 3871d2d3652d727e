// Stand-in for the ads service's ad request and its builder: it holds the test device ids.
package c.f.b.b.a;

import java.util.HashSet;

public class e_2 {
    public final HashSet<String> d = new HashSet<>();

    public static class a_2 {
        public final e_2 a = new e_2();

        public e_2 b() {
            return a;
        }
    }
}
