// Stand-in for the ads service's ad listener: b() when an ad is closed, c(code) when a load fails.
package c.f.b.b.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }
}
