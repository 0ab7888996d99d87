package unnamed;

/**
 * A component that may become available later: the listener gets its provider at once when it is
 * already there, otherwise as soon as it arrives.
 */
public interface SingleCheck {
    void getOrAddListener(ResultHandler2 listener);
}
