// Stand-in for the billing processor's cache of owned purchases, kept in shared preferences as a
// JSON object: product id to [purchase data, signature].
package c.b.a.a.a;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class b_2 {
    public final SharedPreferences preferences;
    public final String key;
    public final HashMap<String, e_2> b = new HashMap<>();

    public b_2(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
        j();
    }

    /** Reloads the cache from the preferences. */
    public void j() {
        b.clear();
        try {
            JSONObject saved = new JSONObject(preferences.getString(key, "{}"));
            for (Iterator<String> ids = saved.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONArray purchase = saved.getJSONArray(id);
                b.put(id, new e_2(purchase.getString(0), purchase.getString(1)));
            }
        } catch (JSONException ignored) {
        }
    }

    /** Records a purchase. */
    public void i(String productId, String purchaseData, String signature) {
        try {
            JSONObject saved = new JSONObject(preferences.getString(key, "{}"));
            saved.put(productId, new JSONArray().put(purchaseData).put(signature));
            preferences.edit().putString(key, saved.toString()).apply();
        } catch (JSONException ignored) {
        }
        j();
    }
}
