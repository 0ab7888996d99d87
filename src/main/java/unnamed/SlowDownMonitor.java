package unnamed;

/** The text-input commands queued since they were last applied, in order: items[0..size). */
public final class SlowDownMonitor {
    public Object[] items = new Object[16];
    public int size;

    /** Forgets every queued command. */
    public final void clear() {
        java.util.Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
