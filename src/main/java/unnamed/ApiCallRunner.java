/*
 * Runs one sign-in step against a connection's client and routes the failures it catches into the
 * callback's status. Remote failures from doSignIn become status code 8 carrying the exception
 * message, and a dead binder is also rethrown to the caller. Runtime failures go through
 * setFailure and become code 10, with a message built from the exception's class name and text.
 * notifyListener records the callback in the registry's pendingResults map and attaches a
 * ResultForwarder, so later status changes on the callback reach that registry.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

/**
 * Runs one sign-in call against the client in ClientConnection and reports every failure through the
 * callback's status.
 */
public final class ApiCallRunner extends RemoteCallHandler {

    public final SignInResult  callback;

    public ApiCallRunner(SignInResult callback) {

        super(1);

        this.callback = callback;

    }

    /**
     * DeadObjectException is a RemoteException, not a RuntimeException, so the outer catch never
     * swallows the rethrow below; it only catches runtime failures from doSignIn or
     * setFailedStatus.
     */
    @Override

    public final void execute(ClientConnection abandonedState) throws DeadObjectException {

        try {

            SignInResult callback = this.callback;
            ScopedGmsClient client = abandonedState.client;

            try {

                callback.doSignIn(client);

            } catch (DeadObjectException deadObjectException) {

                // A dead binder still records code 8 on the callback before being rethrown, while
                // any other RemoteException stops at its status.
                callback.setFailedStatus(new Status(
                        8,
                        deadObjectException.getLocalizedMessage(),
                        null,
                        null
                ));
                throw deadObjectException;

            } catch (RemoteException remoteException) {

                callback.setFailedStatus(new Status(
                        8,
                        remoteException.getLocalizedMessage(),
                        null,
                        null
                ));

            }

        } catch (RuntimeException runtimeException) {

            setFailure(runtimeException);

        }


    }

    @Override

    public final void setResult(Status status) {

        try {

            // An IllegalStateException from the callback is dropped, so setResult itself never
            // throws it.
            this.callback.setFailedStatus(status);

        } catch (IllegalStateException illegalStateException) {

        }

    }

    @Override

    public final void setFailure(Exception exception) {

        String string = exception.getClass().getSimpleName();
        String string1 = exception.getLocalizedMessage();
        // The capacity is exact: class name, the two-character separator and the message.
        // String.valueOf makes a null message count as "null", which is also what append writes.
        // Example: IllegalArgumentException with message "bad" gives "IllegalArgumentException:
        // bad".
        StringBuilder stringBuilder = new StringBuilder(2 + String.valueOf(string1)
                .length() + string.length());
        stringBuilder.append(string);
        stringBuilder.append(": ");
        stringBuilder.append(string1);
        Status status = new Status(
                10,
                stringBuilder.toString(),
                null,
                null
        );

        try {

            this.callback.setFailedStatus(status);

        } catch (IllegalStateException illegalStateException) {

        }

    }

    @Override

    public final void notifyListener(EnumRegistry enumRegistry, boolean bl) {

        Boolean bool = bl;
        Map map = enumRegistry.pendingResults;
        BasePendingResult signInResult = this.callback;
        // The flag is stored under the pending result before the listener is attached, so the map
        // entry exists before any status callback can fire.
        map.put(signInResult, bool);
        signInResult.addStatusListener(new ResultForwarder(enumRegistry, signInResult));

    }

}
