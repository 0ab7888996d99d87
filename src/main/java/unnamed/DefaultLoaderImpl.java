package unnamed;

/**
 * The shared default loader (Defaults2.defaultLoader), built with the kind it serves.
 */
public final class DefaultLoaderImpl {
    public final int kind;

    public DefaultLoaderImpl(int kind) {
        this.kind = kind;
    }
}
