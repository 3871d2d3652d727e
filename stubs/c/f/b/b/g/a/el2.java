// Stand-in for the ads service's client factory; it holds nothing here.
package c.f.b.b.g.a;

public class el2 {
}
