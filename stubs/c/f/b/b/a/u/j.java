// Stand-in for the ads service's native ad and its loaded-ad listener.
package c.f.b.b.a.u;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract Double c();

    public abstract String d();

    public interface a_2 {
        void a(j ad);
    }
}
