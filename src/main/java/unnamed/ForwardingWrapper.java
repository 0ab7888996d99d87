/*
 * A PrimitiveKinds subclass that wraps another PrimitiveKinds as its delegate and throws
 * NullPointerException at construction if that delegate is null.
 */
package unnamed;

public final class ForwardingWrapper extends PrimitiveKinds {
    public final PrimitiveKinds delegate;

    public ForwardingWrapper(PrimitiveKinds delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }
}
