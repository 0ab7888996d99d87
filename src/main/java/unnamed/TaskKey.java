/*
 * An immutable key that combines a context, a Density, a timestamp and a Padding, compared by
 * value.
 */
package unnamed;

import android.content.Context;

public final class TaskKey {

    public final Context context;

    public final Density scheduler;

    public final long timestampMillis;

    public final Padding policy;

    public TaskKey(
            Context context,
            Density scheduler,
            long timestampMillis,
            Padding policy) {
        this.context = context;
        this.scheduler = scheduler;
        this.timestampMillis = timestampMillis;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact TaskKey class, so null and any other type return false.
        if (!TaskKey.class.equals(o != null ? o.getClass() : null)) {
            return false;
        }
        TaskKey that = (TaskKey) o;
        if (!UiHelpers.nullSafeEquals(this.context, that.context)) {
            return false;
        }
        if (!UiHelpers.nullSafeEquals(this.scheduler, that.scheduler)) {
            return false;
        }
        // Timestamps are compared through PackedValues.sameTimestamp rather than ==.
        if (!PackedValues.sameTimestamp(this.timestampMillis, that.timestampMillis)) {
            return false;
        }
        return this.policy.equals(that.policy);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences context, scheduler and policy, so hashing needs all three to be
        // non-null; each step multiplies by 31 before the next part is added.
        int result = context.hashCode() * 31;
        result = (scheduler.hashCode() + result) * 31;
        result = HashUtils.combine(result, 31, timestampMillis);
        return policy.hashCode() + result;
    }
}
