package unnamed;

/**
 * Holds the shared INSTANCE (set once by ConfigHolder); the byte is passed straight to CoroutineBuilders.
 */
public class ByteWrapper extends CoroutineBuilders {
    public static ByteWrapper INSTANCE;

    public ByteWrapper(byte b) {
        super(b);
    }
}
