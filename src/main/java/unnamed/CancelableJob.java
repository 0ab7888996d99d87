package unnamed;

/**
 * What a lifecycle-bound factory starts when its owner starts (LifecycleStateListener keeps it):
 * closeAll ends everything it runs when the owner stops or the binding is released.
 */
public interface CancelableJob {
    void closeAll();
}
