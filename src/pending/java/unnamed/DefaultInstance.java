package unnamed;

public final class DefaultInstance
extends AuthException {
    public DefaultInstance() {
        super(ConfigMessage.getDefaultInstance());
    }

    public DefaultInstance(GeneratedMessage2 message) {
        super(message);
    }
}
