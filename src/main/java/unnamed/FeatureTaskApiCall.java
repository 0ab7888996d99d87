/*
 * Runs a remote call described by a TaskApiCallSpec and reports the outcome through a
 * TaskCompletionSource. The spec supplies the required version, the features and the auto-resolve
 * flag. doExecute hands the client and the completion source to the spec's remote call.
 * RemoteException, runtime errors and explicit failures end in trySetException, so a task that has
 * already completed keeps its first result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureTaskApiCall extends ApiCallBase {
    public final TaskApiCallSpec requestInfo;
    public final TaskCompletionSource taskSource;
    public final ValuePolicies callback;

    public FeatureTaskApiCall(final int n, final TaskApiCallSpec requestInfo, final TaskCompletionSource taskSource, final ValuePolicies callback) {
        super(n);
        this.taskSource = taskSource;
        this.requestInfo = requestInfo;
        this.callback = callback;
        // A call built with mode 2 may not also ask to auto-resolve missing features; construction
        // fails after logging.
        if (n == 2 && requestInfo.autoResolve) {
            Logger2.log("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final int getRequiredVersion(final ClientConnection errorHolder) {
        return this.requestInfo.requiredVersion;
    }

    @Override
    public final void doExecute(final ClientConnection errorHolder) {
        final TaskCompletionSource taskCompletionSource = this.taskSource;
        try {
            this.requestInfo.builder.remoteCall.accept(errorHolder.client, taskCompletionSource);
        }
        catch (final DeadObjectException ex) {
            // A dead connection is rethrown unchecked instead of being recorded on the task, so
            // the caller of doExecute sees it.
            throw FeatureTaskApiCall.<RuntimeException>sneakyThrow(ex);
        }
        catch (final RemoteException ex2) {
            // Other remote failures become a Status, and then an API exception on the task.
            this.setFailedResult(RemoteCallHandler.statusFromRemoteException(ex2));
        }
        catch (final RuntimeException ex) {
            taskCompletionSource.trySetException(ex);
        }
    }

    @Override
    public final void setFailedResult(final Status status) {
        this.taskSource.trySetException(CompatUtils.toApiException(status));
    }

    @Override
    public final Feature[] getRequiredFeatures(final ClientConnection errorHolder) {
        return this.requestInfo.features;
    }

    @Override
    public final void doFailure(final Exception ex) {
        this.taskSource.trySetException(ex);
    }

    @Override
    public final boolean shouldAutoResolve(final ClientConnection errorHolder) {
        return this.requestInfo.autoResolve;
    }

    @Override
    public final void setResultCompletion(final EnumRegistry resultHolder3, final boolean b) {
        final Boolean b2 = b;
        final TaskCompletionSource taskSource = this.taskSource;
        // Records the task in pendingTasks with the flag, then attaches a PendingTaskRemover,
        // given the same map and task, to run when the task completes.
        resultHolder3.pendingTasks.put(taskSource, b2);
        taskSource.getTask().addOnCompleteListener(new PendingTaskRemover(resultHolder3, taskSource));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
