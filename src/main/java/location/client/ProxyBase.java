/*
 * Base for Binder proxies. It keeps the remote IBinder and its descriptor, creates request parcels
 * that begin with the interface token, and runs synchronous transactions.
 */
package location.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public final Parcel newParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Takes ownership of parcel and recycles it along with the reply, so callers must not reuse
     * it. readException rethrows any exception reported by the remote side.
     */
    public final void transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    public ProxyBase(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
