/*
 * Binder base that registers itself under a descriptor and routes incoming transactions. System
 * codes go first to Binder's own handling. Other codes must carry the matching interface token and
 * are then passed to dispatchTransaction, which subclasses override.
 */
package location.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LocationBinderStub extends Binder implements IInterface {
    public LocationBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException when the data does not begin with this
            // binder's descriptor, so mismatched calls never reach dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // A system code that Binder did not handle also falls through to here.
        return dispatchTransaction(code, data);
    }
}
