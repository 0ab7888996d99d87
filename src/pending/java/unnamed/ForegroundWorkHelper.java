/*
 * Only expedited work on API levels below 31 does anything: it switches to the main-thread poster
 * as a coroutine dispatcher and runs DataImportCoroutine with the worker, spec, updater and
 * context there. Other work returns Unit at once. A suspended result is passed on unchanged so the
 * caller suspends.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;

public abstract class ForegroundWorkHelper {
    public static final int TAG;

    static {
        // TAG is 0; loading the class also calls workerTag with its label.
        TAG = 0;
        ValuePolicies.workerTag("WorkForegroundRunnable");
    }

    public static final Object setForegroundIfNeeded(Context context, WorkSpec workSpec, BaseWorker listenableWorker, ForegroundUpdater foregroundUpdater, TaskDispatcher3 taskDispatcher3, DataStoreWatcher continuation) {
        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            DispatchingExecutor dispatchingExecutor = taskDispatcher3.mainThreadPoster;
            dispatchingExecutor.getClass();
            Object result = CoroutineBuilders.withContext(FlowHelper.asDispatcher(dispatchingExecutor), new DataImportCoroutine(listenableWorker, workSpec, foregroundUpdater, context, null, (byte) 8), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
