/*
 * Exception type that passes its message object straight to AuthException.
 */
package unnamed;

public final class WrappedSource2 extends AuthException {
    public WrappedSource2(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
