package unnamed;

/**
 * Adds nothing; the byte is passed straight to CoroutineBuilders.
 */
public abstract class ByteWrapper extends CoroutineBuilders {
    public ByteWrapper(byte b) {
        super(b);
    }
}
