/*
 * Records one unit of scheduled background work: its id, state, worker class, input and output
 * data, timing, retry, quota and trigger settings. A bitmask constructor fills chosen parameters
 * with defaults and delegates to the full constructor, which rejects null for every required
 * reference. equals and hashCode cover every field. calculateNextRunTime derives the next run from
 * the last enqueue time, in priority order: schedule override, backoff, one-off delay, then
 * periodic interval and flex.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.OverwritingInputMerger;

public final class WorkSpec {
    public final androidx.work.Data input;
    public final androidx.work.Data output;
    public final String workerClassName;
    public final String workSpecId;
    /**
     * state, initialDelay, expedited, lastEnqueueTime and traceTag are the only mutable fields.
     * Changing any of them also changes equals and hashCode, so do not mutate a spec while it is
     * used as a hash key.
     */
    public WorkInfoState state;
    public final String inputMergerClassName;
    public final Constraints constraints;
    public final BackoffPolicy backoffPolicy;
    public final OutOfQuotaPolicy outOfQuotaPolicy;
    public long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public boolean expedited;
    /**
     * A positive count while the state is ENQUEUED is what calculateNextRunTime treats as backing
     * off.
     */
    public final int runAttemptCount;
    public final long backoffDelayDuration;
    /**
     * -1 marks a spec never enqueued. A one-off spec in that state gets Long.MAX_VALUE as its next
     * run time.
     */
    public long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final int generation;
    public final int stopReason;
    /**
     * Long.MAX_VALUE means no override is set.
     */
    public final long nextScheduleTimeOverride;
    public final int triggerContentUpdateDelay;
    public final int triggerMaxContentDelay;
    public String traceTag;
    public final Boolean forceRunnable;

    static {
        ValuePolicies.workerTag("WorkSpec");
    }

    /**
     * Bit 2^k of i replaces the k-th (0-based) parameter of the full constructor with its default.
     * For example, i = 66 (2 + 64) sets state to ENQUEUED and initialDelay to 0 and leaves
     * everything else as passed. workSpecId and workerClassName have no default bit, and
     * stopReason is always 0. The defaults are: backoff delay 30000, lastEnqueueTime and
     * scheduleRequestedAt -1, override Long.MAX_VALUE, triggerMaxContentDelay -256, forceRunnable
     * FALSE.
     */
    public WorkSpec(String workSpecId, WorkInfoState state, String workerClassName, String inputMergerClassName, androidx.work.Data input, androidx.work.Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy, int generation, long nextScheduleTimeOverride, int triggerContentUpdateDelay, int triggerMaxContentDelay, String traceTag, Boolean forceRunnable, int i) {
        this(workSpecId, (i & 2) != 0 ? WorkInfoState.ENQUEUED : state, workerClassName, (i & 8) != 0 ? OverwritingInputMerger.class.getName() : inputMergerClassName, (i & 16) != 0 ? androidx.work.Data.EMPTY : input, (i & 32) != 0 ? androidx.work.Data.EMPTY : output, (i & 64) != 0 ? 0L : initialDelay, (i & 128) != 0 ? 0L : intervalDuration, (i & 256) != 0 ? 0L : flexDuration, (i & 512) != 0 ? Constraints.NONE : constraints, (i & 1024) != 0 ? 0 : runAttemptCount, (i & 2048) != 0 ? BackoffPolicy.EXPONENTIAL : backoffPolicy, (i & 4096) != 0 ? 30000L : backoffDelayDuration, (i & 8192) != 0 ? -1L : lastEnqueueTime, (i & 16384) != 0 ? 0L : minimumRetentionDuration, (32768 & i) != 0 ? -1L : scheduleRequestedAt, (65536 & i) != 0 ? false : expedited, (131072 & i) != 0 ? OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST : outOfQuotaPolicy, (262144 & i) != 0 ? 0 : generation, 0, (1048576 & i) != 0 ? Long.MAX_VALUE : nextScheduleTimeOverride, (2097152 & i) != 0 ? 0 : triggerContentUpdateDelay, (4194304 & i) != 0 ? -256 : triggerMaxContentDelay, (8388608 & i) != 0 ? null : traceTag, (i & 16777216) != 0 ? Boolean.FALSE : forceRunnable);
    }

    public WorkSpec(String workSpecId, WorkInfoState state, String workerClassName, String inputMergerClassName, androidx.work.Data input, androidx.work.Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy, int generation, int stopReason, long nextScheduleTimeOverride, int triggerContentUpdateDelay, int triggerMaxContentDelay, String traceTag, Boolean forceRunnable) {
        // Each getClass() call throws NullPointerException on null before any field is assigned.
        // traceTag and forceRunnable are allowed to be null.
        workSpecId.getClass();
        state.getClass();
        workerClassName.getClass();
        inputMergerClassName.getClass();
        input.getClass();
        output.getClass();
        constraints.getClass();
        backoffPolicy.getClass();
        outOfQuotaPolicy.getClass();
        this.workSpecId = workSpecId;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.generation = generation;
        this.stopReason = stopReason;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.triggerContentUpdateDelay = triggerContentUpdateDelay;
        this.triggerMaxContentDelay = triggerMaxContentDelay;
        this.traceTag = traceTag;
        this.forceRunnable = forceRunnable;
    }

    /**
     * Any non-zero interval, including a negative one, counts as periodic.
     */
    public final boolean isPeriodic() {
        return this.intervalDuration != 0;
    }

    @Override
    public final String toString() {
        // Only the id is printed.
        return TextBuilders.appendAndClose(new StringBuilder("{WorkSpec: "), this.workSpecId, '}');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkSpec)) {
            return false;
        }
        WorkSpec workSpec = (WorkSpec) obj;
        // Compares all 25 fields. Strings, data, constraints, traceTag and forceRunnable use a
        // null-tolerant helper; enums and primitives use ==.
        return un3.nullSafeEquals(this.workSpecId, workSpec.workSpecId) && this.state == workSpec.state && un3.nullSafeEquals(this.workerClassName, workSpec.workerClassName) && un3.nullSafeEquals(this.inputMergerClassName, workSpec.inputMergerClassName) && un3.nullSafeEquals(this.input, workSpec.input) && un3.nullSafeEquals(this.output, workSpec.output) && this.initialDelay == workSpec.initialDelay && this.intervalDuration == workSpec.intervalDuration && this.flexDuration == workSpec.flexDuration && un3.nullSafeEquals(this.constraints, workSpec.constraints) && this.runAttemptCount == workSpec.runAttemptCount && this.backoffPolicy == workSpec.backoffPolicy && this.backoffDelayDuration == workSpec.backoffDelayDuration && this.lastEnqueueTime == workSpec.lastEnqueueTime && this.minimumRetentionDuration == workSpec.minimumRetentionDuration && this.scheduleRequestedAt == workSpec.scheduleRequestedAt && this.expedited == workSpec.expedited && this.outOfQuotaPolicy == workSpec.outOfQuotaPolicy && this.generation == workSpec.generation && this.stopReason == workSpec.stopReason && this.nextScheduleTimeOverride == workSpec.nextScheduleTimeOverride && this.triggerContentUpdateDelay == workSpec.triggerContentUpdateDelay && this.triggerMaxContentDelay == workSpec.triggerMaxContentDelay && un3.nullSafeEquals(this.traceTag, workSpec.traceTag) && un3.nullSafeEquals(this.forceRunnable, workSpec.forceRunnable);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. Only
        // traceTag and forceRunnable are null-checked, because the constructor rejects null for
        // the other references.
        int hash = this.workSpecId.hashCode() * 31;
        hash = CommonUtils3.hashStringCombine(CommonUtils3.hashStringCombine((this.state.hashCode() + hash) * 31, 31, this.workerClassName), 31, this.inputMergerClassName);
        hash = (this.input.hashCode() + hash) * 31;
        hash = NumberOutlines.hashLong(NumberOutlines.hashLong(NumberOutlines.hashLong((this.output.hashCode() + hash) * 31, 31, this.initialDelay), 31, this.intervalDuration), 31, this.flexDuration);
        hash = (this.constraints.hashCode() + hash) * 31;
        hash = IntOutlines.hashInt(this.runAttemptCount, hash, 31);
        hash = NumberOutlines.hashBoolean(NumberOutlines.hashLong(NumberOutlines.hashLong(NumberOutlines.hashLong(NumberOutlines.hashLong((this.backoffPolicy.hashCode() + hash) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime), 31, this.minimumRetentionDuration), 31, this.scheduleRequestedAt), 31, this.expedited);
        hash = (this.outOfQuotaPolicy.hashCode() + hash) * 31;
        hash = IntOutlines.hashInt(this.generation, hash, 31);
        hash = NumberOutlines.hashLong(IntOutlines.hashInt(this.stopReason, hash, 31), 31, this.nextScheduleTimeOverride);
        hash = IntOutlines.hashInt(this.triggerContentUpdateDelay, hash, 31);
        hash = IntOutlines.hashInt(this.triggerMaxContentDelay, hash, 31);
        String traceTag = this.traceTag;
        hash = (hash + (traceTag == null ? 0 : traceTag.hashCode())) * 31;
        Boolean forceRunnable = this.forceRunnable;
        return hash + (forceRunnable != null ? forceRunnable.hashCode() : 0);
    }

    public final long calculateNextRunTime() {
        boolean isBackingOff = false;
        // Backing off means the work was re-enqueued after at least one attempt.
        if (this.state == WorkInfoState.ENQUEUED && this.runAttemptCount > 0) {
            isBackingOff = true;
        }
        long enqueueTime = this.lastEnqueueTime;
        boolean isPeriodic = isPeriodic();
        long delay = this.initialDelay;
        BackoffPolicy backoffPolicy = this.backoffPolicy;
        backoffPolicy.getClass();
        long interval = this.intervalDuration;
        long scheduleOverride = this.nextScheduleTimeOverride;
        // The override is checked first and applies only to periodic work, so a one-off spec
        // ignores it, and an overridden periodic spec ignores backoff.
        if (scheduleOverride != Long.MAX_VALUE && isPeriodic) {
            // Generation 0 uses the override as given. Later generations clamp it: enqueue
            // 1,000,000 with override 1,500,000 returns 1,900,000.
            if (this.generation != 0) {
                // An overridden periodic run never comes sooner than this after the last enqueue.
                long earliest = enqueueTime + 900000L;
                if (scheduleOverride < earliest) {
                    return earliest;
                }
            }
            return scheduleOverride;
        }
        if (isBackingOff) {
            long backoffDelay = this.backoffDelayDuration;
            long maxBackoff = 18000000L;
            // LINEAR multiplies the delay by the attempt count, so 30000 at attempt 3 gives 90000.
            // Any other policy doubles it per attempt through float scalb: 30000 at attempt 3
            // gives 30000 × 2^2 = 120000. Either result is capped at 18000000 before being added
            // to the enqueue time.
            long backoff = backoffPolicy == BackoffPolicy.LINEAR ? backoffDelay * this.runAttemptCount : (long) Math.scalb((float) backoffDelay, this.runAttemptCount - 1);
            if (backoff <= maxBackoff) {
                maxBackoff = backoff;
            }
            return enqueueTime + maxBackoff;
        }
        if (!isPeriodic) {
            // A one-off spec that was never enqueued gets Long.MAX_VALUE. Otherwise the next run
            // is the enqueue time plus the initial delay.
            return enqueueTime == -1 ? Long.MAX_VALUE : enqueueTime + delay;
        }
        // Generation 0 waits the initial delay, and later generations wait a full interval.
        long nextRun = this.generation == 0 ? enqueueTime + delay : enqueueTime + interval;
        // Generation 0 is pushed back by interval minus flex unless flex equals the interval. For
        // example, enqueue 0, delay 0, interval 3,600,000 and flex 900,000 give 2,700,000. Later
        // generations skip this adjustment.
        return (this.flexDuration == interval || this.generation != 0) ? nextRun : (interval - this.flexDuration) + nextRun;
    }
}
