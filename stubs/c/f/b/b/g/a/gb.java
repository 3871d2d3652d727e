// Stand-in for the ads service's mediation adapter creator; it holds nothing here.
package c.f.b.b.g.a;

public class gb {
}
