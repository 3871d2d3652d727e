// Stand-in for the billing service's helper h0, which checks a purchase's signature against the
// app's licence key (RSA, SHA1withRSA); a key that is no valid public key verifies nothing.
package b.v;

import android.text.TextUtils;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class v {
    public static boolean h0(String productId, String licenseKey, String purchaseData, String signature)
            throws GeneralSecurityException {
        if (TextUtils.isEmpty(purchaseData) || TextUtils.isEmpty(licenseKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(licenseKey, Base64.DEFAULT)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        verifier.update(purchaseData.getBytes());
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }
}
