package unnamed;

/**
 * Thrown when the load-balancing policy a channel asks for (or the registry's default) is not
 * available.
 */
public final class PolicyException extends Exception {
    public PolicyException(String message) {
        super(message);
    }
}
