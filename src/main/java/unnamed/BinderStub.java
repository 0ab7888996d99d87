package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder callbacks the app hands to Google services. Calls from the other side are
 * checked against the interface descriptor and passed to handleOrderedCall with their code; kind
 * tells the callbacks apart.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final byte kind;

    public BinderStub(String descriptor, byte kind) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    /** A callback that attaches its descriptor itself. */
    public BinderStub(byte kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles the call with the given code; false for a code this callback does not know. */
    public boolean handleOrderedCall(Parcel data, int code) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        String descriptor = getInterfaceDescriptor();
        if (descriptor != null) {
            data.enforceInterface(descriptor);
        }
        return handleOrderedCall(data, code) || super.onTransact(code, data, reply, flags);
    }
}
