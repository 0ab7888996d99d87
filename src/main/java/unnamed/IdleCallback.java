package unnamed;

/** Told when a list that has scrolled comes to rest. */
public interface IdleCallback {
    void onIdle();
}
