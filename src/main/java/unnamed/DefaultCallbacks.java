package unnamed;

/**
 * The default contract deserializer of the deserialization components (ClientOptions.retryPolicy):
 * function contracts are not read.
 */
public final class DefaultCallbacks extends CommonCallbacks {
    public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();

    private DefaultCallbacks() {
        super((byte) 2);
    }
}
