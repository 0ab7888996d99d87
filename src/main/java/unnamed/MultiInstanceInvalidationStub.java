/*
 * Binder stub on the service side that lets clients register callbacks, unregister them, and
 * broadcast table invalidations to one another. onTransact decodes transaction 1 as register
 * (callback binder and name, replying with the new client id), 2 as unregister (binder and id),
 * and 3 as broadcast (sender id and table names). Other codes go to Binder. Register, unregister
 * and broadcast all lock the service's callbackList, which also guards maxClientId and the
 * clientNames map. A broadcast reaches only other clients registered under the sender's name.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.Unit;

public final class MultiInstanceInvalidationStub extends Binder implements MultiInstanceInvalidationService2 {
    public final MultiInstanceInvalidationService service;

    public MultiInstanceInvalidationStub(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            // Codes in the call range must start with this interface's descriptor token;
            // enforceInterface throws when the parcel's token does not match.
            parcel.enforceInterface(DESCRIPTOR);
        }
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString(DESCRIPTOR);
            return true;
        }
        if (i == IBinder.FIRST_CALL_TRANSACTION) {
            // Parcel order for register is the callback binder first, then the name string.
            int clientId = registerCallback(asCallback(parcel.readStrongBinder()), parcel.readString());
            parcel2.writeNoException();
            parcel2.writeInt(clientId);
            return true;
        }
        if (i == 2) {
            unregisterCallback(asCallback(parcel.readStrongBinder()), parcel.readInt());
            parcel2.writeNoException();
            return true;
        }
        if (i != 3) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // A broadcast writes nothing to the reply parcel, not even writeNoException.
        broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
        return true;
    }

    // Uses the local callback when the binder lives in this process, otherwise wraps it in a proxy
    private static MultiInstanceInvalidationCallback asCallback(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
        if (localInterface instanceof MultiInstanceInvalidationCallback) {
            return (MultiInstanceInvalidationCallback) localInterface;
        }
        MultiInstanceInvalidationCallbackProxy proxy = new MultiInstanceInvalidationCallbackProxy();
        proxy.remote = binder;
        return proxy;
    }

    // Returns the new client id, or 0 when nothing was registered
    private int registerCallback(MultiInstanceInvalidationCallback multiInstanceInvalidationCallback, String str) {
        // A null callback throws NullPointerException; a null name returns 0 without registering
        // anything.
        multiInstanceInvalidationCallback.getClass();
        int clientId = 0;
        if (str == null) {
            return clientId;
        }
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.callbackList) {
            // The id is reserved before register is called, and a false result rolls the counter
            // back so a failed attempt uses up no id. Example: with maxClientId 4 the candidate is
            // 5; on success 5 is mapped to the name and returned, on failure maxClientId returns
            // to 4 and 0 is returned.
            int i = multiInstanceInvalidationService.maxClientId + 1;
            multiInstanceInvalidationService.maxClientId = i;
            if (multiInstanceInvalidationService.callbackList.register(multiInstanceInvalidationCallback, Integer.valueOf(i))) {
                multiInstanceInvalidationService.clientNames.put(Integer.valueOf(i), str);
                clientId = i;
            } else {
                multiInstanceInvalidationService.maxClientId--;
            }
        }
        return clientId;
    }

    private void unregisterCallback(MultiInstanceInvalidationCallback multiInstanceInvalidationCallback, int i) {
        multiInstanceInvalidationCallback.getClass();
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.callbackList) {
            // The callback and the name entry for the given id are removed as two separate steps
            // under the same lock.
            multiInstanceInvalidationService.callbackList.unregister(multiInstanceInvalidationCallback);
            multiInstanceInvalidationService.clientNames.remove(Integer.valueOf(i));
        }
    }

    private void broadcastInvalidation(int i, String[] strArr) {
        strArr.getClass();
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
        synchronized (multiInstanceInvalidationService.callbackList) {
            // An unknown sender id returns before beginBroadcast, so no finishBroadcast is owed on
            // that path.
            String str = (String) multiInstanceInvalidationService.clientNames.get(Integer.valueOf(i));
            if (str == null) {
                return;
            }
            // beginBroadcast gives the count for this pass; each index yields the cookie stored at
            // registration (the client id), and the finally block always pairs it with
            // finishBroadcast.
            int beginBroadcast = multiInstanceInvalidationService.callbackList.beginBroadcast();
            try {
                for (int i2 = 0; i2 < beginBroadcast; i2++) {
                    int intValue = ((Integer) multiInstanceInvalidationService.callbackList.getBroadcastCookie(i2)).intValue();
                    String str2 = (String) multiInstanceInvalidationService.clientNames.get(Integer.valueOf(intValue));
                    // Example: sender 2 named "db", with clients 1 ("db"), 2 ("db") and 3
                    // ("other"), reaches only client 1.
                    if (i != intValue && str.equals(str2)) {
                        // A RemoteException from one client is swallowed so the loop still reaches
                        // the remaining clients.
                        try {
                            ((MultiInstanceInvalidationCallback) multiInstanceInvalidationService.callbackList.getBroadcastItem(i2)).onInvalidation(strArr);
                            Unit unit = Unit.INSTANCE;
                        } catch (RemoteException unused) {
                        }
                    }
                }
            } finally {
                multiInstanceInvalidationService.callbackList.finishBroadcast();
            }
        }
    }
}
