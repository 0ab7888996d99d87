package unnamed;

/** The text-input commands queued since they were last applied, in order: items[0..size). */
public final class SlowDownMonitor {
    public Object[] items = new Object[16];
    public int size;

    /** Queues command after the others, growing items when full. */
    public final void add(Object command) {
        if (this.size == this.items.length) {
            this.items = java.util.Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size++] = command;
    }

    /** Forgets every queued command. */
    public final void clear() {
        java.util.Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
