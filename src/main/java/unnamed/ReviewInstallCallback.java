package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Binder callback that carries the review session and the task source for the install request.
 */
public final class ReviewInstallCallback extends BinderStub {
    public final ReviewSession session;
    public final BinderLogger logger;
    public final TaskCompletionSource taskSource;

    public ReviewInstallCallback(ReviewSession session, TaskCompletionSource taskCompletionSource) {
        super((byte) 4);
        BinderLogger callbackLogger = new BinderLogger("OnRequestInstallCallback", (byte) 10);
        this.session = session;
        // The descriptor must be exactly the interface name the remote side uses for this
        // callback.
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = callbackLogger;
        this.taskSource = taskCompletionSource;
    }

    /**
     * Code 2 is onGetLaunchReviewFlowInfo: the bundle holds the confirmation intent and whether
     * the flow is a no-op; the review task completes with them.
     */
    @Override
    public final boolean handleOrderedCall(Parcel data, int code) {
        if (code != 2) {
            return false;
        }
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
        // The connector stops tracking the task before its result is set.
        ReviewServiceConnector connector = this.session.connection;
        if (connector != null) {
            synchronized (connector.lock) {
                connector.taskSources.remove(this.taskSource);
            }
        }
        this.logger.log("onGetLaunchReviewFlowInfo", new Object[0]);
        PendingIntent intent = (PendingIntent) bundle.get("confirmation_intent");
        this.taskSource.trySetResult(ReviewInfo.zzc(intent, bundle.getBoolean("is_review_no_op")));
        return true;
    }
}
