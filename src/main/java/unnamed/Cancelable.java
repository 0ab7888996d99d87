package unnamed;

/**
 * A registration that can be taken back: cancel removes the callback or work it stands for
 * (ManagedValuesHolder keeps the one it registered and cancels it before registering again).
 */
public interface Cancelable {
    void cancel();
}
