package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkerStoppedException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The code's copy of work-runtime's WorkerWrapper: runs the worker of one work spec, built from the
 * worker slots of a CrashFileStore (the wrapper's builder), and writes how the run ended to the work
 * database. WorkRunnerRegistry keeps one per running work spec and fails resultFuture to interrupt it.
 */
public final class WorkerContext {
    /** The parameters this wrapper was built from. */
    public final CrashFileStore store;
    public final Context appContext;
    public final Executors2 configuration;
    public final TaskDispatcher3 taskExecutor;
    public final WorkRunnerRegistry foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final WorkSpec workSpec;
    public final String workSpecId;
    public final List tags;
    /** The work specs' data access object. */
    public final DatabaseHelper database;
    /** The dependencies' data access object. */
    public final ValueProvider5 provider;
    /** The work progress' data access object. */
    public final Supplier<WorkerHandle> holder;
    /**
     * Completes the run: the worker's own result is handed on to it, and an interrupt fails it
     * with WorkerStoppedException first.
     */
    public final ResultFuture resultFuture;
    public final ResultHolder result;
    public BaseWorker worker;

    public WorkerContext(CrashFileStore builder) {
        this.store = builder;
        this.appContext = (Context) builder.nativeReportsDir;
        this.configuration = (Executors2) builder.processName;
        this.taskExecutor = (TaskDispatcher3) builder.filesDir;
        this.foregroundProcessor = (WorkRunnerRegistry) builder.crashDir;
        WorkDatabase workDatabase = (WorkDatabase) builder.openSessionsDir;
        this.workDatabase = workDatabase;
        WorkSpec workSpec = (WorkSpec) builder.reportsDir;
        this.workSpec = workSpec;
        this.workSpecId = workSpec.workSpecId;
        this.tags = (List) builder.priorityReportsDir;
        this.database = workDatabase.workSpecDao();
        this.provider = new ValueProvider5(workDatabase);
        WorkerHandle progress = new WorkerHandle(workDatabase);
        this.holder = () -> progress;
        ResultFuture completer = new ResultFuture();
        ResultHolder result = new ResultHolder(completer);
        completer.completer = result;
        completer.tag = WorkerContext.class;
        this.resultFuture = completer;
        this.result = result;
    }

    /**
     * The run itself (suspend): checks in a transaction that the spec may run now, builds the
     * worker, marks the spec running, starts the worker and waits for result. Gives a
     * WrapperHolder with the worker's result, a DelegatingWrapper3 when the run failed before
     * giving one, or a RetryResult2 with the stop reason when the run did not happen or was
     * stopped.
     */
    public final Object resume(Continuation3 completion) {
        SuspendLambdaState2 state;
        if (completion instanceof SuspendLambdaState2
                && (((SuspendLambdaState2) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendLambdaState2) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendLambdaState2(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        String traceTag = workSpec.traceTag;
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(state.result);
                boolean shouldExit = ((Boolean) workDatabase.runInTransaction(new TaskStateCallable(this, (byte) 0))).booleanValue();
                if (shouldExit) {
                    return new RetryResult2(-256);
                }
                BaseWorker worker = createWorker();
                if (worker == null) {
                    return new DelegatingWrapper3();
                }
                this.worker = worker;
                boolean isWorkSet = ((Boolean) workDatabase.runInTransaction(new TaskStateCallable(this, (byte) 1))).booleanValue();
                if (!isWorkSet || worker.stopped) {
                    return new RetryResult2(-256);
                }
                // An interrupt that came first has already failed result: the worker is not
                // started.
                if (!result.isDone()) {
                    // The section is ended by WorkerTraceCallback when the run is over.
                    if (traceTag != null && Build.VERSION.SDK_INT >= 29) {
                        Trace.beginAsyncSection(traceTag.length() > 127 ? traceTag.substring(0, 127) : traceTag,
                                workSpecId.hashCode());
                    }
                    ResultHolder workerFuture;
                    try {
                        workerFuture = worker.startWork();
                    } catch (Throwable failure) {
                        resultFuture.setException(failure);
                        workerFuture = null;
                    }
                    if (workerFuture != null) {
                        ResultHolder started = workerFuture;
                        // The worker's result (or failure) completes this run's future, unless an
                        // interrupt already failed it.
                        started.addListener(() -> {
                            try {
                                resultFuture.set(started.get());
                            } catch (ExecutionException e) {
                                resultFuture.setException(e.getCause());
                            } catch (Throwable e) {
                                resultFuture.setException(e);
                            }
                        }, DirectExecutor2.INSTANCE);
                    }
                }
                state.label = 1;
                SuspendLambdaState2 continuation = state;
                result.addListener(() -> continuation.resumeWith(Unit.INSTANCE), DirectExecutor2.INSTANCE);
                return suspended;
            }
            case 1: {
                ResultKt.throwOnFailure(state.result);
                Throwable cause = null;
                Object value = null;
                try {
                    value = result.get();
                } catch (ExecutionException e) {
                    cause = e.getCause();
                } catch (Throwable e) {
                    cause = e;
                }
                BaseWorker worker = this.worker;
                new WorkerTraceCallback(worker, traceTag != null, traceTag, this).invoke(cause);
                if (cause instanceof WorkerStoppedException) {
                    worker.stopped = true;
                    return new RetryResult2(((WorkerStoppedException) cause).reason);
                }
                if (cause != null || !(value instanceof ResultValue)) {
                    return new DelegatingWrapper3();
                }
                return new WrapperHolder((ResultValue) value);
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The worker named by the spec, built by reflection with the (Context, WorkerParameters)
     * constructor as the default worker factory does; null when it can't be built.
     */
    private BaseWorker createWorker() {
        WorkerParameters params = new WorkerParameters(
                UUID.fromString(workSpecId),
                workSpec.input,
                tags != null ? tags : new ArrayList(),
                new WorkerParameters.RuntimeExtras(),
                workSpec.runAttemptCount,
                workSpec.generation,
                configuration.diskIo,
                EmptyCoroutineContext.INSTANCE,
                null,
                null,
                null,
                null);
        try {
            Class<? extends BaseWorker> workerClass = Class.forName(workSpec.workerClassName).asSubclass(BaseWorker.class);
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, params);
        } catch (Throwable failure) {
            ValuePolicies.getInstance().getClass();
            return null;
        }
    }

    /**
     * A periodic run is over: the spec is enqueued again for its next period with a fresh
     * attempt count.
     */
    public final void reschedule() {
        String id = workSpecId;
        database.updateLong(System.currentTimeMillis(), id);
        database.updateWith(WorkInfoState.ENQUEUED, id);
        ExecutorHelper.performBlocking(database.database, false, true, new WorkDatabaseAction(id, (byte) 15));
        // triggerContentUpdateDelay holds next_schedule_time_override_generation (StatementFactory's
        // column order).
        database.updateInt(workSpec.triggerContentUpdateDelay, id);
        ExecutorHelper.performBlocking(database.database, false, true, new WorkDatabaseAction(id, (byte) 16));
        database.deleteLong(-1L, id);
    }

    /** The spec is enqueued again to be retried, with the reason it stopped. */
    public final void stopWork(int stopReason) {
        String id = workSpecId;
        database.updateWith(WorkInfoState.ENQUEUED, id);
        database.updateLong(System.currentTimeMillis(), id);
        database.updateInt(workSpec.triggerContentUpdateDelay, id);
        database.deleteLong(-1L, id);
        database.deleteInt(stopReason, id);
    }

    /**
     * A one-time run that did not succeed: a failure fails the spec and every work depending on
     * it and keeps the failure's output; any other result asks for a retry.
     */
    public final void handleResult(ResultValue result) {
        if (!(result instanceof Failure2)) {
            stopWork(-256);
            return;
        }
        ArrayList<String> pending = new ArrayList<>();
        pending.add(workSpecId);
        while (!pending.isEmpty()) {
            String id = pending.remove(pending.size() - 1);
            if (database.selectByKey(id) != WorkInfoState.CANCELLED) {
                database.updateWith(WorkInfoState.FAILED, id);
            }
            pending.addAll(provider.getTags(id));
        }
        database.updateInt(workSpec.triggerContentUpdateDelay, workSpecId);
        ExecutorHelper.performBlocking(database.database, false, true,
                new FunctionAdapter2(((Failure2) result).outputData, workSpecId, (byte) 27));
    }
}
