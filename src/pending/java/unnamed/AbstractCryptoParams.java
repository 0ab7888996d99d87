package unnamed;

public abstract class AbstractCryptoParams implements
    CoroutineContextElementType {

    public static final TaggedDispatcher DEFAULT_CONSTANTS;

    public AbstractCryptoParams() {
        super();
    }

    static {
        // Created once at class load and shared by all subclasses.
        DEFAULT_CONSTANTS = new TaggedDispatcher((byte) 22);
    }
}
