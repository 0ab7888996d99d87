/*
 * Schedules work specs from the main process in one of three ways: starting a spec at once through
 * the processor, posting it to the DelayedWorkTracker's Handler until its earliest start time, or
 * launching a constraint-tracking Job whose verdicts come back through accept. tokens maps each
 * started work snapshot to a WorkToken, and commandHandler is told of every start and stop. This
 * class reads and writes backoffTimes and trackedJobs only under lock. schedule and cancel each
 * settle the process check and register this as an execution listener on first use, so onExecuted
 * can release tokens, jobs and attempt records after a run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.Constraints;

import kotlinx.coroutines.Job;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GreedyScheduler implements WorkScheduler, PairConsumer, WorkExecutionListener
{
    public final Context context;
    public final SocketConnection commandHandler;
    /**
     * Null until the first schedule or cancel, then caches whether this is the main process; false
     * turns both calls into no-ops.
     */
    public Boolean enabled;
    public final ConnectivityObserverList constraintsTracker;
    public final Object lock;
    /**
     * Maps a work snapshot to its WorkToken while the work is started; an entry here is what
     * blocks a second start.
     */
    public final KeysetRegistry2 tokens;
    /**
     * Per-snapshot AttemptRecord holding the attempt count and time when the spec was first seen,
     * used to push back its earliest start.
     */
    public final HashMap backoffTimes;
    /**
     * One constraint-tracking Job per snapshot, so each spec is tracked at most once and its Job
     * can be cancelled when the run finishes.
     */
    public final HashMap trackedJobs;
    public final DelayedWorkTracker delayScheduler;
    public final TaskDispatcher3 taskExecutor;
    public final Executors2 configuration;
    public final WorkRunnerRegistry executionListenerRegistrar;
    /**
     * Makes sure this is added as an execution listener only once.
     */
    public boolean registered;
    public final KeysetRegistry2 processor;
    
    static {
        ValuePolicies.workerTag("GreedyScheduler");
    }
    
    public GreedyScheduler(final Context context, final Executors2 configuration, final ConnectivityDependencies trackerProvider, final WorkRunnerRegistry executionListenerRegistrar, final KeysetRegistry2 processor, final TaskDispatcher3 taskExecutor) {
        this.trackedJobs = new HashMap();
        this.lock = new Object();
        this.tokens = new KeysetRegistry2(new RecordStore((byte) 2));
        this.backoffTimes = new HashMap();
        this.context = context;
        final MultiTypeHolder scheduler = configuration.scheduler;
        this.delayScheduler = new DelayedWorkTracker(this, scheduler, configuration.computeThread);
        this.commandHandler = new SocketConnection(scheduler, processor);
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = new ConnectivityObserverList(trackerProvider);
        this.configuration = configuration;
        this.executionListenerRegistrar = executionListenerRegistrar;
        this.processor = processor;
    }
    
    @Override
    public final void cancel(final String s) {
        // The process check runs once and is cached; outside the main process nothing is
        // cancelled.
        if (this.enabled == null) {
            this.enabled = ProcessUtils.isMainProcess(this.context, this.configuration);
        }
        if (!this.enabled) {
            final ValuePolicies instance = ValuePolicies.getInstance();
            instance.getClass();
            return;
        }
        if (!this.registered) {
            this.executionListenerRegistrar.addExecutionListener(this);
            this.registered = true;
        }
        final ValuePolicies instance2 = ValuePolicies.getInstance();
        instance2.getClass();
        // The argument is used as a workSpecId: a pending delayed run under that id is removed and
        // its callback unposted so it cannot fire later.
        final DelayedWorkTracker delayScheduler = this.delayScheduler;
        if (delayScheduler != null) {
            final Runnable runnable = (Runnable) delayScheduler.delayedWorkMap.remove(s);
            if (runnable != null) {
                ((Handler) delayScheduler.clock.delegate).removeCallbacks(runnable);
            }
        }
        final KeysetRegistry2 tokens = this.tokens;
        tokens.getClass();
        s.getClass();
        List removeMatching;
        // All tokens matching the id are removed in one step under the registry's lock, then each
        // is reported and stopped outside it.
        synchronized (tokens.primary) {
            removeMatching = ((RecordStore) tokens.store).removeMatching(s);
        }
        for (final WorkToken token : (List<WorkToken>) removeMatching) {
            this.commandHandler.trackStop(token);
            final KeysetRegistry2 processor = this.processor;
            processor.getClass();
            processor.stopWork(token, -512);
        }
    }
    
    /**
     * Receives the constraint verdict for a tracked spec: EmptyAction starts the work unless a
     * token already exists, and any other action is cast to ConstraintsNotMet and stops the
     * running work with its reason.
     */
    @Override
    public final void accept(final WorkSpec workSpec, final BaseAction baseAction) {
        final WorkSpecSnapshot snapshot = PlatformUtils.toSnapshot(workSpec);
        final boolean b = baseAction instanceof EmptyAction;
        final KeysetRegistry2 processor = this.processor;
        final SocketConnection commandHandler = this.commandHandler;
        final KeysetRegistry2 tokens = this.tokens;
        if (b) {
            // Guards against a duplicate start when the verdict repeats for work already running.
            if (tokens.contains(snapshot)) {
                return;
            }
            final ValuePolicies instance = ValuePolicies.getInstance();
            snapshot.toString();
            instance.getClass();
            final WorkToken token = tokens.tokenFor(snapshot);
            // The start is recorded with commandHandler before the run is handed to the
            // processor's executor instead of running on this thread.
            commandHandler.trackStart(token);
            processor.getClass();
            final TaskDispatcher3 taskExecutor = (TaskDispatcher3) processor.primary;
            final DispatchRunnable2 dispatch = new DispatchRunnable2(processor, token, null, (byte) 7);
            taskExecutor.executorWrapper.execute(dispatch);
        }
        else {
            final ValuePolicies instance2 = ValuePolicies.getInstance();
            snapshot.toString();
            instance2.getClass();
            // remove returns null when nothing was started, and then there is nothing to stop.
            final WorkToken token = tokens.remove(snapshot);
            if (token != null) {
                commandHandler.trackStop(token);
                final int reason = ((ConstraintsNotMet) baseAction).getReason();
                processor.getClass();
                processor.stopWork(token, reason);
            }
        }
    }
    
    @Override
    public final boolean hasLimitedSchedulingSlots() {
        return false;
    }
    
    /**
     * Called after a run ends: drops the token, cancels the spec's tracking Job outside the lock,
     * and when b is false also forgets the attempt record; when b is true the record stays, so the
     * next schedule still measures backoff from the first sighting.
     */
    @Override
    public final void onExecuted(final WorkSpecSnapshot workKey, final boolean b) {
        final WorkToken token = this.tokens.remove(workKey);
        if (token != null) {
            this.commandHandler.trackStop(token);
        }
        Job value;
        synchronized (this.lock) {
            value = (Job) this.trackedJobs.remove(workKey);
        }
        if (value != null) {
            final ValuePolicies instance = ValuePolicies.getInstance();
            Objects.toString(workKey);
            instance.getClass();
            value.cancel(null);
        }
        if (!b) {
            synchronized (this.lock) {
                this.backoffTimes.remove(workKey);
            }
        }
    }
    
    /**
     * Only ENQUEUED specs without a token are acted on; each goes to a delayed post, an immediate
     * start or the constraint-tracking set, and tracking Jobs are launched after the loop.
     */
    @Override
    public final void schedule(final WorkSpec... array) {
        if (this.enabled == null) {
            this.enabled = ProcessUtils.isMainProcess(this.context, this.configuration);
        }
        if (!this.enabled) {
            final ValuePolicies instance = ValuePolicies.getInstance();
            instance.getClass();
            return;
        }
        if (!this.registered) {
            this.executionListenerRegistrar.addExecutionListener(this);
            this.registered = true;
        }
        final HashSet set = new HashSet();
        final HashSet set2 = new HashSet();
        for (int length = array.length, i = 0; i < length; ++i) {
            final WorkSpec workSpec = array[i];
            final WorkSpecSnapshot snapshot = PlatformUtils.toSnapshot(workSpec);
            if (!this.tokens.contains(snapshot)) {
                final long n2;
                synchronized (this.lock) {
                    final WorkSpecSnapshot snapshot2 = PlatformUtils.toSnapshot(workSpec);
                    AttemptRecord value;
                    // The record is created on first sighting with the spec's current
                    // runAttemptCount and the current time, and reused afterwards.
                    if ((value = (AttemptRecord) this.backoffTimes.get(snapshot2)) == null) {
                        final int runAttemptCount = workSpec.runAttemptCount;
                        final ExecutorAdapter wallClock = this.configuration.computeThread;
                        value = new AttemptRecord(runAttemptCount, System.currentTimeMillis());
                        this.backoffTimes.put(snapshot2, value);
                    }
                    // 30 seconds of extra delay for every attempt beyond the fifth
                    n2 = Math.max(workSpec.runAttemptCount - value.attemptCount - 5, 0) * 30000L + value.startTime;
                }
                // Worked case: a record made with 2 attempts at time T and a spec now at 9
                // attempts gives max(9 - 2 - 5, 0) = 2, so n2 = T + 60000; the later of that and
                // calculateNextRunTime wins.
                final long max = Math.max(workSpec.calculateNextRunTime(), n2);
                final ExecutorAdapter wallClock = this.configuration.computeThread;
                final long currentTimeMillis = System.currentTimeMillis();
                // Specs in any other state fall through with no action.
                if (workSpec.state == WorkInfoState.ENQUEUED) {
                    if (currentTimeMillis < max) {
                        // Start time still in the future: any earlier post for the same workSpecId
                        // is removed first, so at most one delayed run per id stays pending.
                        final DelayedWorkTracker delayScheduler = this.delayScheduler;
                        if (delayScheduler != null) {
                            final MultiTypeHolder clock = delayScheduler.clock;
                            final HashMap delayedWorkMap = delayScheduler.delayedWorkMap;
                            final Runnable runnable = (Runnable) delayedWorkMap.remove(workSpec.workSpecId);
                            if (runnable != null) {
                                ((Handler) clock.delegate).removeCallbacks(runnable);
                            }
                            final TaggedRunnable taggedRunnable = new TaggedRunnable(delayScheduler, workSpec, (byte) 8);
                            delayedWorkMap.put(workSpec.workSpecId, taggedRunnable);
                            // The delay uses a fresh clock reading, so time spent above is not
                            // added to the wait.
                            final long n3 = max - System.currentTimeMillis();
                            ((Handler) clock.delegate).postDelayed(taggedRunnable, n3);
                        }
                    }
                    else {
                        // With constraints, specs needing device idle or having content URI
                        // triggers are not tracked here; the rest are collected for constraint
                        // tracking.
                        final boolean equals = ComposeParcelUtils.nullSafeEquals(Constraints.NONE, workSpec.constraints);
                        if (!equals) {
                            final Constraints constraints = workSpec.constraints;
                            if (constraints.requiresDeviceIdle()) {
                                final ValuePolicies instance2 = ValuePolicies.getInstance();
                                workSpec.toString();
                                instance2.getClass();
                            }
                            else if (!((Collection) constraints.getContentUriTriggers()).isEmpty()) {
                                final ValuePolicies instance3 = ValuePolicies.getInstance();
                                workSpec.toString();
                                instance3.getClass();
                            }
                            else {
                                set.add(workSpec);
                                set2.add(workSpec.workSpecId);
                            }
                        }
                        else if (!this.tokens.contains(PlatformUtils.toSnapshot(workSpec))) {
                            final ValuePolicies instance4 = ValuePolicies.getInstance();
                            instance4.getClass();
                            final KeysetRegistry2 tokens = this.tokens;
                            tokens.getClass();
                            final WorkToken token = tokens.tokenFor(PlatformUtils.toSnapshot(workSpec));
                            this.commandHandler.trackStart(token);
                            final KeysetRegistry2 processor = this.processor;
                            processor.getClass();
                            final TaskDispatcher3 taskExecutor = (TaskDispatcher3) processor.primary;
                            final DispatchRunnable2 dispatch = new DispatchRunnable2(processor, token, null, (byte) 7);
                            taskExecutor.executorWrapper.execute(dispatch);
                        }
                    }
                }
            }
        }
        // Tracking Jobs are launched under lock, skipping snapshots that already have one; each
        // Job gets this as its listener, so its verdicts arrive in accept.
        synchronized (this.lock) {
            if (!set.isEmpty()) {
                TextUtils.join(",", set2);
                final ValuePolicies instance5 = ValuePolicies.getInstance();
                instance5.getClass();
                for (final WorkSpec workSpec2 : (HashSet<WorkSpec>) set) {
                    final WorkSpecSnapshot snapshot3 = PlatformUtils.toSnapshot(workSpec2);
                    if (!this.trackedJobs.containsKey(snapshot3)) {
                        final Job launchConstraintTracking = ConstraintTrackers.launchConstraintTracking(this.constraintsTracker, workSpec2, this.taskExecutor.dispatcher, this);
                        this.trackedJobs.put(snapshot3, launchConstraintTracking);
                    }
                }
            }
        }
    }
}
