package unnamed;

/**
 * The JCE engines of one type (MAC: Mac, KEY_FACTORY: KeyFactory), made by algorithm name through
 * instance.
 */
public final class EngineFactory {
    public static final EngineFactory MAC = new EngineFactory((byte) 0);
    public static final EngineFactory KEY_FACTORY = new EngineFactory((byte) 1);

    public final EngineWrapper instance;

    public EngineFactory(byte kind) {
        this.instance = new EngineWrapper(kind);
    }
}
