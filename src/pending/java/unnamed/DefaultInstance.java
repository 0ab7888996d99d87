/*
 * Exception whose no-argument constructor passes ConfigMessage2's default instance to
 * AuthException, while the other constructor passes a given message.
 */
package unnamed;

public final class DefaultInstance
extends AuthException {
    public DefaultInstance() {
        super(ConfigMessage2.getDefaultInstance());
    }

    public DefaultInstance(GeneratedMessage2 message) {
        super(message);
    }
}
