package unnamed;

import java.io.IOException;

/**
 * Stand-in for the remote backup of the subscription (licence) binding that SubscriptionBinder
 * keeps besides its two preference stores. The backup service is not part of these sources, so
 * this stand-in ALWAYS REFUSES: storing fails and restoring fails with an IOException, so no
 * binding is ever restored from it and the licence check still goes to the licence server.
 */
public final class BindingBackupStore {
    /** Backs up the binding under the key; refused. */
    public void store(String key, String binding) throws IOException {
        throw new IOException("subscription backup unavailable: request refused");
    }

    /** The binding backed up under the key; refused. */
    public String restore(String key) throws IOException {
        throw new IOException("subscription backup unavailable: request refused");
    }
}
