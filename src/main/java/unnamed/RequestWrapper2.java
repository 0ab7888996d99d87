package unnamed;

/**
 * Adds no behavior of its own; everything is inherited from AuthException.
 */
public final class RequestWrapper2 extends AuthException {
    /** Constructs a RequestWrapper2 with the provided data. */
    public RequestWrapper2(GeneratedMessage2 data) {
        super(data);
    }
}
