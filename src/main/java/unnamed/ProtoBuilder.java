/*
 * Subclass of AuthException that passes its GeneratedMessage2 argument straight to the superclass
 * constructor.
 */
package unnamed;

public final class ProtoBuilder extends AuthException {
    public ProtoBuilder(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
