package unnamed;

/**
 * Wraps a delegate that is never null.
 */
public final class ForwardingWrapper extends PrimitiveKinds {
    public final PrimitiveKinds delegate;

    public ForwardingWrapper(PrimitiveKinds delegate) {
        // Rejects null before the superclass constructor runs.
        if (delegate == null) {
            throw new NullPointerException();
        }
        super();
        this.delegate = delegate;
    }
}
