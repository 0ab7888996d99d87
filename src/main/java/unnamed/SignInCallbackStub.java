/*
 * Binder stub for the sign-in callback interface that completes one pending result with a Status
 * sent by the remote side. handleCommand switches on the transaction code and reads the Status
 * from the parcel. The mode byte chosen at construction decides which of codes 102 and 103
 * completes the callback; the other code throws. Code 101 never completes the callback, and
 * unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbackStub extends IdentityCredentialStub implements IInterface {

    /** Selects the accepted status call: 0 for code 102, 1 for code 103. */
    public final byte mode7;

    /**
     * Pending result that receives the Status from whichever call the mode accepts.
     */
    public final SignInResult callback;

    public SignInCallbackStub(SignInResult callback, byte mode7) {
        // Passes the ISignInCallbacks descriptor string to the parent stub.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 0);
        this.mode7 = mode7;
        this.callback = callback;
    }

    @Override
    public final boolean handleCommand(int code, Parcel data, Parcel reply) {
        // Assigning to a BasePendingResult local compiles only because SignInResult is assignable
        // to that type; setResult is called through it.
        BasePendingResult callback = this.callback;
        byte mode7 = this.mode7;
        switch (code) {
            // Both arguments are read and the parcel is checked before
            // ThrowHelper.throwUnsupportedOperation is called.
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                ParcelReader.ensureFullyRead(data);
                ThrowHelper.throwUnsupportedOperation();
                return false;
            }
            case 102: {
                Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                // The parcel is read and checked before the mode switch, so this happens even when
                // the mode then throws.
                ParcelReader.ensureFullyRead(data);
                switch (mode7) {
                    case 0: {
                        // Example: a stub built with mode7 0 completes its callback on code 102
                        // and replies with no exception, while the same stub throws on code 103.
                        callback.setResult(status);
                        reply.writeNoException();
                        return true;
                    }
                    default: throw new UnsupportedOperationException();
                }
            }
            case 103: {
                Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                ParcelReader.ensureFullyRead(data);
                switch (mode7) {
                    case 1: {
                        callback.setResult(status);
                        reply.writeNoException();
                        return true;
                    }
                    default: throw new UnsupportedOperationException();
                }
            }
            // Codes other than 101 to 103 return false without reading the parcel.
            default:
                return false;
        }
    }

}
