package unnamed;

import java.util.Objects;

public final class InitFailure {

    public final Throwable cause;


    static {
        new InitFailure(new DefaultThrowable());
    }

    /**
     * Throws NullPointerException on a null cause.
     */
    public InitFailure(Throwable cause) {
         boolean enabled = FutureSupport.enabled;
         this.cause = Objects.requireNonNull(cause);
    }
}
