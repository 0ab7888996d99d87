package unnamed;

import java.util.Set;

/**
 * How the upload scheduler treats one event priority: the base delay between attempts, the
 * longest delay allowed, and the job flags (for example DEVICE_IDLE) the upload job waits for.
 */
public final class PriorityPolicy {
    public final long baseDelay;
    public final long maxDelay;
    public final Set flags;

    public PriorityPolicy(long baseDelay, long maxDelay, Set flags) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PriorityPolicy) {
            PriorityPolicy other = (PriorityPolicy) object;
            return this.baseDelay == other.baseDelay && this.maxDelay == other.maxDelay && this.flags.equals(other.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long base = this.baseDelay;
        long max = this.maxDelay;
        return ((((((int) (base ^ (base >>> 32))) ^ 1000003) * 1000003) ^ ((int) (max ^ (max >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.baseDelay + ", maxAllowedDelay=" + this.maxDelay + ", flags=" + this.flags + "}";
    }
}
