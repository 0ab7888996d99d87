package unnamed;

/** A callback that holds on to something until it is disposed (MultiCaseFunction1 kind 15). */
public interface DisposableCallback {
    void dispose();
}
