/*
 * FAILURE is a single shared instance wrapping a SilentException, and the constructor rejects a
 * null cause through Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds the cause of a failed future.
 */
public final class FailedFuture {

    public static final FailedFuture FAILURE = new FailedFuture(new SilentException("Failure occurred while trying to finish a future."));
    public final Throwable cause;

    public FailedFuture(Throwable cause) {
        this.cause = Objects.requireNonNull(cause);
    }
}
