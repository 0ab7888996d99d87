// Stand-in for GetCredentialController's result receiver (credentials-play-services-auth), as the top-level class
// of that binary name that the code imports. Sign-in is not rebuilt here: the receiver keeps the controller that
// made it and hands each result to a listener that the controller may set.
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class GetCredentialController$resultReceiver$1 extends ResultReceiver {
    /** Receives the results that this receiver gets. */
    public interface Listener {
        void onResult(int resultCode, Bundle resultData);
    }

    public final Object this$0;
    public volatile Listener listener;
    public int lastResultCode;
    public Bundle lastResultData;

    public GetCredentialController$resultReceiver$1(Object controller, Handler handler) {
        super(handler);
        this.this$0 = controller;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.lastResultCode = resultCode;
        this.lastResultData = resultData;
        Listener current = this.listener;
        if (current != null) {
            current.onResult(resultCode, resultData);
        }
    }
}
