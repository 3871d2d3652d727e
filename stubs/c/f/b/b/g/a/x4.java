// Stand-in for the ads service's native ad as loaded: its texts come from the remote ad. No ad is
// served here, so none is ever made.
package c.f.b.b.g.a;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class x4 extends UnifiedNativeAd {
    public Remote a;
    public w2 c_4;

    public interface Remote {
        String g() throws RemoteException;

        String h() throws RemoteException;

        String i() throws RemoteException;
    }
}
