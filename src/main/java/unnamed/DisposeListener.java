package unnamed;

/** Told when its owner is disposed. */
public interface DisposeListener {
    void onDispose();
}
