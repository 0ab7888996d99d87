package unnamed;

/**
 * The image context's registry supplier (glide's memoized registry supplier): the registry is
 * built on the first get and the same one is handed out after.
 */
public final class MemoizedRegistrySupplier {
    public final ComponentProvider componentProvider;
    private volatile ContextComponent registry;

    public MemoizedRegistrySupplier(ComponentProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    public final Object get() {
        if (this.registry == null) {
            synchronized (this) {
                if (this.registry == null) {
                    this.registry = new ContextComponent();
                }
            }
        }
        return this.registry;
    }
}
