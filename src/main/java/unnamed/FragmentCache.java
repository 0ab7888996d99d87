package unnamed;

import java.io.InputStream;

/**
 * The built-ins package fragments found through a resource locator, one per package read from its
 * .kotlin_builtins file (FunctionDispatcher kind 2 looks them up). components are set once the
 * deserialization components exist; a fragment is bound to them when it is looked up.
 */
public final class FragmentCache {
    public final LockBasedStorageManager storageManager;
    public final DataRepository module;
    public final ResourceLocator finder;
    public ClientOptions components;

    public FragmentCache(LockBasedStorageManager storageManager, DataRepository module, ResourceLocator finder) {
        this.storageManager = storageManager;
        this.module = module;
        this.finder = finder;
    }

    /** The fragment of that package, or null when there is no built-ins file for it. */
    public final ResourceEntry findFragment(QualifiedName fqName) {
        InputStream stream = this.finder.loadResource(BuiltInsPaths.builtInsFilePath(fqName));
        return stream != null ? ResourceEntry.create(fqName, this.storageManager, this.module, stream) : null;
    }
}
