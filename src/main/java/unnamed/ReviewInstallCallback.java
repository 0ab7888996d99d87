/*
 * A binder callback object for an in-app review install request. It attaches itself under the
 * IInAppReviewServiceCallback descriptor and keeps the review session, a logger tagged
 * OnRequestInstallCallback, and the given TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewInstallCallback extends IdentityCredentialStub {
    public final ReviewSession session;
    public final BinderLogger logger;
    public final TaskCompletionSource taskSource;

    public ReviewInstallCallback(ReviewSession session, TaskCompletionSource taskCompletionSource) {
        super((byte) 4);
        BinderLogger callbackLogger = new BinderLogger("OnRequestInstallCallback", (byte) 10);
        this.session = session;
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = callbackLogger;
        this.taskSource = taskCompletionSource;
    }
}
