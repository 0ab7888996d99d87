package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Foreground work's constraint tracking (WorkManager's SystemForegroundDispatcher role): work that
 * runs in the foreground and has constraints is tracked (DispatchTask2's default kind), and stopped
 * once its constraints are no longer met.
 */
public final class SystemForegroundDispatcher implements PairConsumer {
    public final AppWorkManager processor;
    public final TaskDispatcher3 taskExecutor;
    public final ConnectivityObserverList constraintsTracker;
    public final Object lock = new Object();
    /** Tracked work specs by id and generation. */
    public final LinkedHashMap pendingWorkSpecs = new LinkedHashMap();
    /** The tracking job of each tracked work spec. */
    public final HashMap cancellables = new HashMap();

    public SystemForegroundDispatcher(Context context) {
        this.processor = AppWorkManager.getInstance(context);
        this.taskExecutor = this.processor.configuration;
        this.constraintsTracker = new ConnectivityObserverList(this.processor.processor);
    }

    /** Constraints that are no longer met stop the foreground work, with their reason. */
    @Override
    public final void accept(WorkSpec workSpec, BaseAction state) {
        if (state instanceof ConstraintsNotMet) {
            WorkToken token = new WorkToken(PlatformUtils.toSnapshot(workSpec));
            this.taskExecutor.executorWrapper.execute(new StopWorkRunnable(this.processor.taskExecutor, token, true,
                    ((ConstraintsNotMet) state).getReason()));
        }
    }
}
