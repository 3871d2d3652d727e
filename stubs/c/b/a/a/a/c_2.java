// Stand-in for the in-app billing processor. Its store answers unpaid: a purchase is refused with
// BILLING_UNAVAILABLE (3). Owned purchases live in the caches e (products) and f (subscriptions),
// which only a test's own call records into.
package c.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public class c_2 {
    /** The app's handler of billing events. */
    public interface c_3 {
    }

    /** The store's billing service. */
    public interface Store {
        Bundle J5(int apiVersion, String packageName, String productId, String type, String payload)
                throws RemoteException;
    }

    public Store b;
    public final String c_4;
    public final String d;
    public final b_2 e;
    public final b_2 f;
    public final c_3 g;
    /** The merchant id that every order must carry; none is set for this app. */
    public String merchantId;
    public final SharedPreferences preferences;

    public c_2(Context context, String licenseKey, c_3 handler) {
        c_4 = context.getPackageName();
        d = licenseKey;
        g = handler;
        preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        e = new b_2(preferences, b() + ".products.cache.v2_6");
        f = new b_2(preferences, b() + ".subscriptions.cache.v2_6");
    }

    /** Binds the store's service. */
    public void g() {
        b = (apiVersion, packageName, productId, type, payload) -> {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 3);
            return answer;
        };
    }

    public String b() {
        return c_4;
    }

    public String c(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Keeps the payload of the purchase under way. */
    public void m(String payload) {
        preferences.edit().putString(b() + ".purchase.last.v2_6", payload).apply();
    }

    public void l(int errorCode, Throwable error) {
        Log.e("iabv3", "Billing error " + errorCode, error);
    }

    /** Loads the owned purchases: the store owns none beyond those recorded, so the caches reload. */
    public boolean j() {
        e.j();
        f.j();
        return b != null;
    }

    public g_2 i(String productId, b_2 cache) {
        cache.j();
        e_2 purchase = cache.b.get(productId);
        return purchase == null ? null : new g_2(purchase);
    }

    /** Checks a purchase's order against the merchant id. */
    public boolean h(g_2 details) {
        return merchantId == null || details == null || details.a.e.orderId.startsWith(merchantId);
    }
}
