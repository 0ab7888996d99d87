package unnamed;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity side of the "fully drawn" report: drawWaitExecutor runs the reporter's checks on
 * the next draw of the window, and taskState is the reporter (TaskState), made on first use with
 * reportFullyDrawn as its updater.
 */
public abstract class ActivityWindowHost extends Activity {
    public final DrawWaitExecutor drawWaitExecutor = new DrawWaitExecutor(this);
    public final Lazy taskState = LazyKt.lazy(new ReporterFactory(this));
    /** The context once the activity has one (value, null again after destroy) and its listeners. */
    public final DiskCacheHolder presenter = new DiskCacheHolder();
    public final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();

    /** The activity's view-model store, kept across configuration changes. */
    public final androidx.lifecycle.ViewModelStore getDelegate() {
        return this.viewModelStore;
    }

    /**
     * Reports to the platform, then marks the reporter flagged and runs the callbacks waiting for
     * the report.
     */
    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        ((TaskState) this.taskState.getValue()).runPendingWork();
    }

    /** Builds the reporter of one activity. */
    public static final class ReporterFactory implements kotlin.jvm.functions.Function0 {
        public final ActivityWindowHost host;

        public ReporterFactory(ActivityWindowHost host) {
            this.host = host;
        }

        @Override
        public final Object invoke() {
            TaskState state = new TaskState();
            state.updater = new DispatchFunction6(this.host, (byte) 4);
            state.executor = this.host.drawWaitExecutor;
            state.cleanupTask = new PendingWorkRunnable(state, (byte) 8);
            return state;
        }
    }
}
