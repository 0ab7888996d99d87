/*
 * Exception type extending AuthException, built from a GeneratedMessage2.
 */
package unnamed;

public final class ReferenceWrapper extends AuthException {
    public ReferenceWrapper(GeneratedMessage2 message) {
        super(message);
    }
}
