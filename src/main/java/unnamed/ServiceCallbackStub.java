/*
 * Base Binder stub whose incoming transactions are routed by the transactionMode byte fixed at
 * construction. onTransact lets the Binder superclass handle codes above 0xFFFFFF, checks the
 * interface token on all lower codes, and then hands the call to one of four hooks. Mode 0 goes to
 * dispatchCallbackTransaction, 1 to handleAlbumAction, 3 to handleTrackAction, and 2 or any other
 * value to dispatchDefaultTransaction. The three hooks other than dispatchCallbackTransaction
 * return false here, meaning unhandled, so subclasses override the one their mode uses.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class ServiceCallbackStub extends Binder implements IInterface {
    /**
     * Chosen by the subclass through the constructor and read on every transaction.
     */
    public final byte transactionMode;

    public ServiceCallbackStub(
            final String descriptor,
            final byte transactionMode) {
        this.transactionMode = transactionMode;
        // Each branch attaches this object under the descriptor, so a same-process
        // queryLocalInterface for that descriptor returns it directly.
        switch (transactionMode) {
            case 0:
            case 2:
            case 4: {
                this.attachInterface((IInterface) this, descriptor);
                return;
            }
            case 3: {
                this.attachInterface((IInterface) this, descriptor);
                return;
            }
            case 1: {
                this.attachInterface((IInterface) this, descriptor);
                return;
            }
            default: {
                this.attachInterface((IInterface) this, descriptor);
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        final byte transactionMode = this.transactionMode;
        return (IBinder) this;
    }

    /**
     * Reads the arguments for sign-in callback codes 3, 4, 6, 7, 8 and 9, and only code 8 acts on
     * them; the other codes are read, checked and then acknowledged. Unknown codes return false
     * without writing a reply.
     */
    public boolean dispatchCallbackTransaction(
            final int n,
            final Parcel parcel,
            final Parcel parcel2) {
        switch (n) {
            case 3: {
                final ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.readParcelable(parcel, ConnectionResult.CREATOR);
                final com.google.android.gms.signin.internal.zaa response = (com.google.android.gms.signin.internal.zaa) ParcelHelper.readParcelable(parcel,
                        com.google.android.gms.signin.internal.zaa.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                break;
            }
            case 4: {
                final Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                break;
            }
            case 6: {
                final Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                break;
            }
            case 7: {
                final Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                final GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                break;
            }
            case 8: {
                final zak signInResponse = (zak) ParcelHelper.readParcelable(parcel, zak.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                // Code 8 requires this stub to be a SignInClientImpl; the response is handled
                // later on its handler's thread rather than on the binder thread.
                final SignInClientImpl callbacks = (SignInClientImpl) this;
                final CallbackTask callbackTask = new CallbackTask(callbacks, signInResponse, (byte) 3, false);
                callbacks.handler.post(callbackTask);
                break;
            }
            case 9: {
                final zag payload = (zag) ParcelHelper.readParcelable(parcel, zag.CREATOR);
                ParcelHelper.enforceFullyRead(parcel);
                break;
            }
            default: {
                return false;
            }
        }
        // Marks success in the reply for every handled code.
        parcel2.writeNoException();
        return true;
    }

    /**
     * Hook for mode 2 and for unlisted modes; returning false tells onTransact that the code was
     * not handled.
     */
    public boolean dispatchDefaultTransaction(
            final int n,
            final Parcel parcel,
            final Parcel parcel2) {
        return false;
    }

    /**
     * Hook for mode 3, which receives the parcel after the token check and the transaction code;
     * returning false means unhandled.
     */
    public boolean handleTrackAction(
            final Parcel parcel,
            final int code) {
        return false;
    }

    /**
     * Hook for mode 1; returning false means unhandled.
     */
    public boolean handleAlbumAction(
            final Parcel parcel,
            final int code) {
        return false;
    }

    @Override
    public final boolean onTransact(
            final int n,
            final Parcel parcel,
            final Parcel parcel2,
            final int n2) throws RemoteException {
        final byte transactionMode = this.transactionMode;
        final boolean b = true;
        switch (transactionMode) {
            default: {
                // Codes above 0xFFFFFF (16777215) are system transactions such as interface
                // queries; if the superclass declines one, the mode's hook still runs without a
                // token check. Lower codes must carry this stub's descriptor, or enforceInterface
                // throws.
                if (n > 16777215) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return b;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchDefaultTransaction(n, parcel, parcel2);
            }
            case 2: {
                if (n > 16777215) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return b;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchDefaultTransaction(n, parcel, parcel2);
            }
            case 1: {
                boolean b2 = false;
                if (n > 16777215) {
                    b2 = super.onTransact(n, parcel, parcel2, n2);
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // Gives the same outcome as the other modes: a true result from the superclass
                // wins, and otherwise the hook decides.
                return b2 || this.handleAlbumAction(parcel, n);
            }
            case 3: {
                if (n > 16777215) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return b;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleTrackAction(parcel, n);
            }
            case 0: {
                if (n > 16777215) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return b;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchCallbackTransaction(n, parcel, parcel2);
            }
        }
    }
}
