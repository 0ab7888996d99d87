/*
 * An AuthException built from a GeneratedMessage2, passed unchanged to the superclass.
 */
package unnamed;

public final class WrappedSerializer extends AuthException {
    public WrappedSerializer(GeneratedMessage2 message) {
        super(message);
    }
}
