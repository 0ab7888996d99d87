/*
 * Final AuthException subtype whose constructor passes its GeneratedMessage2 straight to the
 * superclass.
 */
package unnamed;

public final class BaseDelegate2 extends AuthException {
    public BaseDelegate2(GeneratedMessage2 message) {
        super(message);
    }
}
