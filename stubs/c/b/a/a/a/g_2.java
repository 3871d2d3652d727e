// Stand-in for the billing processor's details of an owned purchase.
package c.b.a.a.a;

public class g_2 {
    public final e_2 a;

    public g_2(e_2 purchase) {
        a = purchase;
    }
}
