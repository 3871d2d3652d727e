// Stand-in for the ads service's holder of its client factory.
package c.f.b.b.g.a;

public class pl2 {
    public static final pl2 j = new pl2();
    public final el2 b = new el2();
}
