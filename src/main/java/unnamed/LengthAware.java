package unnamed;

/**
 * A stream that knows how many bytes it still holds: available() answers exactly, not an
 * estimate.
 */
public interface LengthAware {
    int available();
}
