// Stand-in for androidx.credentials.playservices.controllers.identitycredentials.getcredential
// .GetCredentialController$resultReceiver$1 (credentials-play-services-auth; the app builds it for
// its own renamed controller): receives the outcome of the hidden sign-in screen and hands the
// response, or the failure, to the controller's pending callback on its executor.
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;
import androidx.credentials.provider.PendingIntentHandler;

import java.util.concurrent.Executor;

import unnamed.CredentialContext;
import unnamed.ResultCallback6;

public final class GetCredentialController$resultReceiver$1 extends ResultReceiver {
    private final CredentialContext controller;

    public GetCredentialController$resultReceiver$1(CredentialContext controller, Handler handler) {
        super(handler);
        this.controller = controller;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        ResultCallback6 callback = controller.pendingCallback;
        Executor executor = controller.executor;
        CancellationSignal signal = controller.cancellationSignal;
        if (callback == null || executor == null || (signal != null && signal.isCanceled())) {
            return;
        }
        Object outcome;
        boolean failed = true;
        if (resultData != null && resultData.getBoolean(CredentialProviderBaseController.FAILURE_RESPONSE_TAG)) {
            outcome = CredentialProviderBaseController.Companion.getCredentialExceptionTypeToException$credentials_play_services_auth(
                    resultData.getString(CredentialProviderBaseController.EXCEPTION_TYPE_TAG),
                    resultData.getString(CredentialProviderBaseController.EXCEPTION_MESSAGE_TAG));
        } else {
            Intent data = resultData == null ? null : (Intent) resultData.getParcelable(CredentialProviderBaseController.RESULT_DATA_TAG);
            if (resultCode != Activity.RESULT_OK || data == null) {
                outcome = new GetCredentialCancellationException("The sign-in was canceled.");
            } else {
                GetCredentialResponse response = PendingIntentHandler.retrieveGetCredentialResponse(data);
                if (response != null) {
                    outcome = response;
                    failed = false;
                } else {
                    GetCredentialException error = PendingIntentHandler.retrieveGetCredentialException(data);
                    outcome = error != null ? error : new GetCredentialUnknownException("The result held no credential.");
                }
            }
        }
        final Object delivered = outcome;
        if (failed) {
            executor.execute(() -> callback.onError(delivered));
        } else {
            executor.execute(() -> callback.onResult(delivered));
        }
    }
}
