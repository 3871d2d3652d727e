// Stand-in for the ads service's native ad loader builder.
package c.f.b.b.g.a;

import android.os.RemoteException;

public interface am2 {
    void E1(h5 listener) throws RemoteException;

    void l2(lk2 listener) throws RemoteException;

    kl2 U3() throws RemoteException;
}
