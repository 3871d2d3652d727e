// Stand-in for the ads service's initialisation status; it carries nothing here.
package c.f.b.b.a.x;

public class b_2 {
}
