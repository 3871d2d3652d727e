// Stand-in for the billing processor's purchase: the store's purchase data (JSON) and its signature.
package c.b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {
    public final String purchaseData;
    public final String signature;
    public final Data e;

    public e_2(String purchaseData, String signature) {
        this.purchaseData = purchaseData;
        this.signature = signature;
        this.e = new Data(purchaseData);
    }

    /** The purchase data's fields: the order id and, as e, the product id. */
    public static class Data {
        public final String orderId;
        public final String e;

        Data(String purchaseData) {
            JSONObject json;
            try {
                json = new JSONObject(purchaseData);
            } catch (JSONException | NullPointerException ex) {
                json = new JSONObject();
            }
            orderId = json.optString("orderId");
            e = json.optString("productId");
        }
    }
}
