package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Asks the bound Play Store review service for a review flow. The answer comes back through a
 * ReviewInstallCallback, which completes resultSource with the ReviewInfo.
 */
public final class ReviewRequest extends TaskRunnable3 {
    public final ReviewSession session;
    public final TaskCompletionSource resultSource;

    public ReviewRequest(ReviewSession session, TaskCompletionSource source, TaskCompletionSource resultSource) {
        super(source);
        this.session = session;
        this.resultSource = resultSource;
    }

    @Override
    public final void doWork() {
        String packageName = this.session.packageName;
        try {
            Bundle extras = new Bundle();
            extras.putInt("playcore_version_code", 20002);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            data.writeString(packageName);
            data.writeInt(1);
            extras.writeToParcel(data, 0);
            data.writeStrongBinder(new ReviewInstallCallback(this.session, this.resultSource));
            // Transaction 1 is requestInAppReview; the service interface is one-way.
            try {
                this.session.connection.binder.asBinder().transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", BinderLogger.format(ReviewSession.LOGGER.tag, "error requesting in-app review for %s",
                        new Object[]{packageName}), e);
            }
            this.resultSource.trySetException(new RuntimeException(e));
        }
    }
}
