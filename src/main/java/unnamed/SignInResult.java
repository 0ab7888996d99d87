/*
 * A pending result for one of two sign-in calls, chosen by operationType. doSignIn writes a
 * callback stub and the client's GoogleSignInOptions into a request parcel and sends it with code
 * 102 for type 0 or 103 for any other type; the stub is built with the matching type byte.
 * setFailedStatus completes the result with a non-success Status, which createFailedResult returns
 * unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInResult extends BasePendingResult {
    public final byte operationType;

    public SignInResult(HandlerPoster handlerPoster, byte b) {
        super(handlerPoster);
        this.operationType = b;
        // Java requires super to run first, so the client null check comes after the base result
        // has already been built with it.
        ConnectivityMonitor connectivityMonitor = DragUtils.API;
        Preconditions5.checkNotNull(handlerPoster, "GoogleApiClient must not be null");
        Preconditions5.checkNotNull(connectivityMonitor, "Api must not be null");
    }

    @Override
    public final StatusHolder createFailedResult(Status status) {
        byte b = this.operationType;
        return status;
    }

    public final void doSignIn(ScopedGmsClient client) throws RemoteException {
        switch (this.operationType) {
            case 0:
                SignInServiceClient signInServiceClient = (SignInServiceClient) client;
                RemoteServiceProxy2 binderProxy = (ServiceBinderProxy3) signInServiceClient.getServiceOrThrow();
                SignInCallbackStub signInCallbackStub = new SignInCallbackStub(this, (byte) 0);
                GoogleSignInOptions googleSignInOptions = signInServiceClient.mSignInOptions;
                // The parcel carries the callback binder first and the options second, then goes
                // out under code 102; the default branch is the same except for stub type 1 and
                // code 103.
                Parcel parcelObtainRequest = binderProxy.obtainRequest();
                int i2 = ParcelReader.FLAGS;
                parcelObtainRequest.writeStrongBinder(signInCallbackStub);
                ParcelReader.writeOptions(parcelObtainRequest, googleSignInOptions);
                binderProxy.transactForResult(parcelObtainRequest, 102);
                break;
            default:
                SignInServiceClient signInServiceClient2 = (SignInServiceClient) client;
                RemoteServiceProxy2 binderProxy2 = (ServiceBinderProxy3) signInServiceClient2.getServiceOrThrow();
                SignInCallbackStub signInCallbackStub2 = new SignInCallbackStub(this, (byte) 1);
                GoogleSignInOptions googleSignInOptions2 = signInServiceClient2.mSignInOptions;
                Parcel parcelObtainRequest2 = binderProxy2.obtainRequest();
                int i3 = ParcelReader.FLAGS;
                parcelObtainRequest2.writeStrongBinder(signInCallbackStub2);
                ParcelReader.writeOptions(parcelObtainRequest2, googleSignInOptions2);
                binderProxy2.transactForResult(parcelObtainRequest2, 103);
                break;
        }
    }

    public final void setFailedStatus(Status status) {
        // A success status is refused before createFailedResult and setResult run.
        Preconditions5.checkArgument("Failed result must not be success", !status.isSuccess());
        setResult(createFailedResult(status));
    }
}
