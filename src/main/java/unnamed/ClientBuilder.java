/*
 * Builder for a message that sets a nested client callback and an account name. Each setter calls
 * ensureBuilt before it writes into the inherited message.
 */
package unnamed;

public final class ClientBuilder extends AuthException {

    public ClientBuilder(GeneratedMessage2 builder) {
        super(builder);
    }

    public final void setClientCallback(ConfigMessage6 clientCallback) {
        ensureBuilt();
        MessageProto.setNested((MessageProto)message, clientCallback);
    }

    public final void setAccountName(String accountName) {
        ensureBuilt();
        MessageProto.setText((MessageProto)message, accountName);
    }

}
