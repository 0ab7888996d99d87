/*
 * Subclass of AuthException built from a GeneratedMessage2, adding nothing of its own.
 */
package unnamed;

public final class ResponseWrapper extends AuthException {
    public ResponseWrapper(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
