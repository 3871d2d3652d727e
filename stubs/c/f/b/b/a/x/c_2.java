// Stand-in for the ads service's initialisation listener.
package c.f.b.b.a.x;

public interface c_2 {
    void a(b_2 status);
}
