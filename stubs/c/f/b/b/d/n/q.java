// Stand-in for the ads service's argument check.
package c.f.b.b.d.n;

public class q {
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
