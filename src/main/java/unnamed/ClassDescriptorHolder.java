package unnamed;

/**
 * The shared parts of the resolution of Java classes, reached from each resolution context
 * (SocketConnection.components): the storage manager its lazy values and memoized functions are
 * made by, the finder of Java classes, the finder of compiled Kotlin classes (classFinder), the
 * resolver of their metadata (components, a DeserializedDescriptorResolver), the module the classes
 * belong to, the platform annotation mapping, the extension that adds synthetic members and the
 * settings of the resolver.
 */
public final class ClassDescriptorHolder {
    public final Object storage;
    public final Object finder;
    public final Object classFinder;
    public final Object components;
    public final Object module;
    public final Object platform;
    public final Object extension;
    public final Object settings;
    /** The resolver of the annotations that set a default nullability (ClassFactory.create). */
    public final Object classInfo = new ClassFactory();

    public ClassDescriptorHolder(LockBasedStorageManager storage, Object finder, DataRepository module, Object platform, Object extension, Object settings) {
        this(storage, finder, null, null, module, platform, extension, settings);
    }

    public ClassDescriptorHolder(LockBasedStorageManager storage, Object finder, ConnectionFailedAdapter classFinder,
                                 DeserializedDescriptorResolver components, DataRepository module, Object platform,
                                 Object extension, Object settings) {
        storage.getClass();
        module.getClass();
        this.storage = storage;
        this.finder = finder;
        this.classFinder = classFinder;
        this.components = components;
        this.module = module;
        this.platform = platform;
        this.extension = extension;
        this.settings = settings;
    }
}
