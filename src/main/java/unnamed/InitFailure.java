/*
 * Wraps a cause that must be non-null; loading the class builds one instance around a
 * DefaultThrowable.
 */
package unnamed;

import java.util.Objects;

public final class InitFailure {

    public final Throwable cause;


    static {
        new InitFailure(new DefaultThrowable());
    }

    public InitFailure(Throwable cause) {
         boolean enabled = AbstractFuture.GENERATE_CANCELLATION_CAUSES;
         this.cause = Objects.requireNonNull(cause);
    }
}
