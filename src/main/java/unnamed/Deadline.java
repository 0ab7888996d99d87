package unnamed;

public final class Deadline {
    public long deadlineNanos;
    public boolean infinite;

    /**
     * Nanoseconds until the deadline, negative once it has passed (by how long); Long.MAX_VALUE
     * for a deadline that never comes.
     */
    public final long timeRemainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        return this.deadlineNanos - System.nanoTime();
    }

    public final long remainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
