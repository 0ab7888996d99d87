package unnamed;

/** An update kept back until PendingWorkRunnable kind 12 applies it. */
public interface DeferredUpdate {
    void apply();
}
