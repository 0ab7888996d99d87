/*
 * Holds the app-wide work components and wires them together when constructed. The constructor
 * stores the application context, configuration, database, schedulers and executors, and registers
 * a SchedulingListener on the task executor. It then queues a RescheduleTask on the
 * configuration's executor wrapper, and in the main process it launches a coroutine that observes
 * the "workspec" table. getInstance returns the static instance, or the fallback when that is
 * null, under a shared lock. finishPendingResult and rescheduleEligibleWork act on the held
 * broadcast result and on scheduled jobs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Trace;
import android.util.Pair;

import androidx.work.impl.background.systemjob.SystemJobScheduler;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

public final class AppWorkManager {
    /**
     * Shared monitor that guards the static instance and fallbackInstance reads in getInstance and
     * the stopped and pendingResult updates in finishPendingResult.
     */
    public static final Object lock;
    public static AppWorkManager fallbackInstance;
    public static AppWorkManager instance;
    public final Context context;
    public final TaskDispatcher3 configuration;
    public final Executors2 launchConfig;
    public final List schedulers;
    public final WorkRunnerRegistry taskExecutor;
    public final WorkDatabase workDatabase;
    public final ConnectivityDependencies processor;
    /**
     * Broadcast result held open until finishPendingResult finishes it and clears this field.
     */
    public BroadcastReceiver.PendingResult pendingResult;
    public final ActionWrapper workTracker;
    public boolean stopped = false;

    static {
        androidx.work.Logger.tagWithPrefix("WorkManagerImpl");
        instance = null;
        fallbackInstance = null;
        lock = new Object();
    }

    public AppWorkManager(Context context, Executors2 launchConfig, TaskDispatcher3 configuration, WorkDatabase workDatabase, List list, WorkRunnerRegistry taskExecutor, ConnectivityDependencies processor) {
        Context applicationContext = context.getApplicationContext();
        // Construction is refused when the application context uses device-protected storage,
        // which is the case in direct boot mode.
        if (applicationContext.isDeviceProtectedStorage()) {
            Preconditions.fail("Cannot initialize WorkManager in direct boot mode");
            throw null;
        }
        androidx.work.Logger.LogcatLogger replaceContentShapeBehavior = new androidx.work.Logger.LogcatLogger(4);
        androidx.work.Logger.setLogger(replaceContentShapeBehavior);
        this.context = applicationContext;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.launchConfig = launchConfig;
        this.schedulers = list;
        CoroutineContextBase taskDispatcher = configuration.dispatcher;
        kotlinx.coroutines.CoroutineScope scope = CoroutineBuilders.createScope(taskDispatcher);
        this.workTracker = new ActionWrapper(workDatabase);
        SerialExecutor3 serialExecutor3 = configuration.executorWrapper;
        int schedulerState = Schedulers.DEFAULT;
        // The listener is registered before the RescheduleTask is queued, so scheduling callbacks
        // are wired before rescheduling can run.
        taskExecutor.addExecutionListener(new SchedulingListener(serialExecutor3, list, launchConfig, workDatabase));
        // The task runs on the configuration's executor wrapper rather than on the calling thread,
        // so the constructor does not wait for rescheduling.
        RescheduleTask task = new RescheduleTask(this.context, this);
        configuration.executorWrapper.execute(task);
        int defaultTimeout = Timeouts.DEFAULT_TIMEOUT_MS;
        // Only the main process sets up the table observer; other processes stop after queuing the
        // reschedule task.
        boolean isMainProcess = ProcessUtils.isMainProcess(this.context, launchConfig);
        if (isMainProcess) {
            DatabaseHelper driverHolder = workDatabase.workSpecDao();
            DatabaseDriver databaseDriver = driverHolder.database;
            String[] watchedTables = {"workspec"};
            ComposeControllerFactory properties = new ComposeControllerFactory((byte) 1);
            WorkDatabaseObserver workDatabaseObserver = databaseDriver.getObserver();
            String[] tables = Arrays.copyOf(watchedTables, 1);
            ActionHandler actionHandler = workDatabaseObserver.tracker;
            // Expand table aliases into the set of real table names
            MapBackedSet mapBackedSet = new MapBackedSet();
            // Each name is lowercased with Locale.ROOT and looked up in the alias map. A match
            // adds all of its mapped names; a miss adds the name as given. For example, "workspec"
            // with no alias yields the set {"workspec"}.
            for (String table : tables) {
                LinkedHashMap aliasMap = (LinkedHashMap) actionHandler.aliasMap;
                String lowerCase = table.toLowerCase(Locale.ROOT);
                Set set = (Set) aliasMap.get(lowerCase);
                if (set != null) {
                    mapBackedSet.addAll((Collection) set);
                } else {
                    mapBackedSet.add(table);
                }
            }
            Collection resolved = java.util.Collections.unmodifiableSet(mapBackedSet);
            String[] array = (String[]) resolved.toArray(new String[0]);
            int length = array.length;
            int[] tableIds = new int[length];
            Pair pair;
            int i = 0;
            // Each resolved name is matched to its id through the lowercased id map, so names and
            // ids share the same index. The first unknown name logs a warning, sets pair to null
            // and ends the loop.
            while (true) {
                if (i >= length) {
                    pair = new Pair(array, tableIds);
                    break;
                }
                String tableName = array[i];
                LinkedHashMap idMap = (LinkedHashMap) actionHandler.idMap;
                String lowerCaseName = tableName.toLowerCase(Locale.ROOT);
                Integer num = (Integer) idMap.get(lowerCaseName);
                if (num == null) {
                    Preconditions.warn("There is no table with name ".concat(tableName));
                    pair = null;
                    break;
                }
                tableIds[i] = num;
                i++;
            }
            String[] resolvedNames = (String[]) pair.first;
            int[] resolvedIds = (int[]) pair.second;
            // The task is built from the resolved id and name arrays, in that order. Its flow is
            // mapped through the database driver, combined with the backoff delay lambda and
            // passed through FlowOps.distinct before the context block wraps it.
            RealmCoroutineTask task2 = new RealmCoroutineTask(actionHandler, resolvedIds, resolvedNames, null);
            DataFlow tableFlow = FlowDispatch.buffered(new BlockRunner(task2, (byte) 3), -1);
            MappedFlow mappedFlow = new MappedFlow(tableFlow, databaseDriver, properties, (byte) 1);
            kotlin.jvm.functions.Function4 backoffDelayLambda = BackoffDelayLambdaKt.getBackoffDelay();
            DataFlow wrappedFlow = FlowOps.distinct(FlowDispatch.buffered(new Producer(mappedFlow, backoffDelayLambda, (byte) 3), -1));
            CoroutineEffect contextBlock = new CoroutineEffect(this.context, null, (byte) 25);
            Producer producer = new Producer(wrappedFlow, contextBlock, (byte) 6);
            // Launched on the scope built from configuration.dispatcher.
            CoroutineBuilders.launch(scope, null, null, new CoroutineEffect(producer, null, (byte) 4), 3);
        }
    }

    /**
     * The nested lock on the same monitor is reentrant, so it does not block. An
     * IllegalStateException is thrown only when both instance and fallbackInstance are null.
     */
    public static AppWorkManager getInstance(Context context) {
        AppWorkManager appWorkManager;
        Object obj = lock;
        synchronized (obj) {
            synchronized (obj) {
                appWorkManager = instance;
                if (appWorkManager == null) {
                    appWorkManager = fallbackInstance;
                }
            }
            if (appWorkManager == null) {
                context.getApplicationContext();
                throw new IllegalStateException("WorkManager is not initialized properly.  You have explicitly disabled WorkManagerInitializer in your manifest, have not manually called WorkManager#initialize at this point, and your Application does not implement Configuration.Provider.");
            }
        }
        return appWorkManager;
    }

    public final void finishPendingResult() {
        synchronized (lock) {
            // stopped is set even when no pending result is held. Because the field is cleared
            // after finish, a later call does not finish the same result twice.
            this.stopped = true;
            BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
            if (pendingResult != null) {
                pendingResult.finish();
                this.pendingResult = null;
            }
        }
    }

    public final void rescheduleEligibleWork() {
        Executors2 launchConfig = this.launchConfig;
        RealmTransport dispatcher = launchConfig.dispatcher;
        // The trace section opens only when tracing is enabled, and the finally block closes it
        // even if cancelling or the database call throws.
        boolean isTracingEnabled = ColorFactory.isTracingEnabled();
        try {
            if (isTracingEnabled) {
                Trace.beginSection("ReschedulingWork");
            }
            SystemJobScheduler.cancelAllInAllNamespaces(this.context);
            WorkDatabase workDatabase = this.workDatabase;
            ((Number) ExecutorHelper.performBlocking(workDatabase.workSpecDao().database, false, true, new ComposeControllerFactory((byte) 3))).intValue();
            // Runs after all system jobs in every namespace are cancelled and the blocking
            // database call returns; the integer that call produces is discarded.
            Schedulers.schedule(launchConfig, workDatabase, this.schedulers);
            Unit unit = Unit.INSTANCE;
        } finally {
            if (isTracingEnabled) {
                Trace.endSection();
            }
        }
    }
}
