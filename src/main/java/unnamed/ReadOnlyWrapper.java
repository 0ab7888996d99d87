/*
 * Exception type that passes a generated message to AuthException unchanged.
 */
package unnamed;

public final class ReadOnlyWrapper extends AuthException {
    public ReadOnlyWrapper(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
