package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The descriptors reflection reads for the classes of one class loader (kotlin-reflect's
 * RuntimeModuleData): the deserialization components its Kotlin metadata is read with (key; their
 * module's package fragments are the JVM packages of the loader, RuntimePackageFragments, and the
 * built-ins read from the standard library's metadata files) and the cache of the member scopes of
 * file facades (value, ByteBufferSource KIND_PACKAGE_PARTS: the metadata resolver, the scopes by
 * class id and the Kotlin class finder; CaseDispatcher2 kind 25).
 * One is made per class loader (getOrCreate) and kept while anything holds it.
 */
public final class ContentPair {
    /** The module data of each class loader, weakly held. */
    private static final ConcurrentHashMap moduleByClassLoader = new ConcurrentHashMap();

    /** The errors of reading metadata at run time are not recoverable: each is thrown (RuntimeErrorReporter). */
    public static final EventListener3 ERROR_REPORTER = new EventListener3() {
        @Override
        public void onError(ChainableCollection descriptor) {
            throw new IllegalStateException("Cannot infer visibility for " + descriptor);
        }

        @Override
        public void onResult(ResultData descriptor, ArrayList unresolvedSuperClasses) {
            throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolvedSuperClasses);
        }
    };

    public final ClientOptions key;
    public final ByteBufferSource value;

    public ContentPair(ClientOptions key, ByteBufferSource value) {
        this.key = key;
        this.value = value;
    }

    /** The module the classes of the loader belong to. */
    public final DataRepository getModule() {
        return this.key.clock;
    }

    /**
     * The module data of the class loader of jClass (the system loader for a class without one),
     * made on first use; threads racing here all get the one that was stored first.
     */
    public static ContentPair getOrCreate(Class jClass) {
        ClassLoader loader = jClass.getClassLoader();
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
        }
        Object key = new LoaderKey(loader);
        WeakReference cached = (WeakReference) moduleByClassLoader.get(key);
        if (cached != null) {
            ContentPair data = (ContentPair) cached.get();
            if (data != null) {
                return data;
            }
            moduleByClassLoader.remove(key, cached);
        }
        ContentPair created = create(loader);
        while (true) {
            WeakReference previous = (WeakReference) moduleByClassLoader.putIfAbsent(key, new WeakReference(created));
            if (previous == null) {
                return created;
            }
            ContentPair old = (ContentPair) previous.get();
            if (old != null) {
                return old;
            }
            moduleByClassLoader.remove(key, previous);
        }
    }

    /**
     * The module of the class loader with its components: a module whose package fragments find the
     * loader's Kotlin classes, the components that deserialize their metadata, the resolver of that
     * metadata (which needs the components, so it gets them last) and the package part scope cache.
     */
    public static ContentPair create(ClassLoader classLoader) {
        LockBasedStorageManager storage = new LockBasedStorageManager("RuntimeModuleData");
        JvmBuiltInsContainer builtIns = new JvmBuiltInsContainer(storage);
        ValueFactory module = new ValueFactory(Identifier.create("<runtime module for " + classLoader + ">"), storage, builtIns, null);
        // The built-ins are the module's own, with the members of their JDK classes (JvmBuiltIns.initialize).
        builtIns.setBuiltInsModule(module);
        builtIns.settings = new BuiltInsSettings(module, true);
        ConnectionFailedAdapter classFinder = new ConnectionFailedAdapter(classLoader, ConnectionFailedAdapter.KIND_CLASS_FINDER);
        DeserializedDescriptorResolver resolver = new DeserializedDescriptorResolver();
        SocketConnection notFoundClasses = new SocketConnection(storage, module);
        RuntimePackageFragments fragments = new RuntimePackageFragments(module, classFinder, resolver);
        // The flexible-type deserializer slot is left empty: the type deserializer makes flexible
        // types itself (ProtoTypeDeserializer) and nothing reads it.
        // Nothing reads the enum-entries slot either; its type (Mode) only takes a non-null value.
        // Annotations go through the metadata annotation loader with the built-ins extensions: the
        // JVM metadata holds none under them (they are in the class files), so members read here
        // carry no annotations of their own.
        ClientOptions components = new ClientOptions(storage, module, fragments.classDataFinder,
                new ConnectivityMonitor(module, notFoundClasses, BuiltInsPaths.INSTANCE), fragments, ERROR_REPORTER, null,
                Collections.emptyList(), notFoundClasses, builtIns.getClassFinder(), builtIns.getAccessChecker(),
                ProtoDeserializer.extensionRegistry, TypeCheckerHolder.instance, new SamConversionResolver(storage),
                CollectionUtils3.listOf(DefaultInterceptor.INSTANCE), Mode.PRIMARY);
        resolver.components = components;
        // The built-in classes (kotlin.Any, kotlin.collections.List...) come from the built-ins
        // metadata files of the standard library, read into the same module.
        LoadedBundle builtInsFragments = new ResourceBundleLoader().load(storage, module, builtIns.getAdditionalClassNames(),
                builtIns.getAccessChecker(), builtIns.getClassFinder(), false);
        module.setDependencies(module);
        module.initialize(new CompositeScope(CollectionUtils3.listOf(fragments, builtInsFragments),
                "CompositeProvider@RuntimeModuleData for " + module));
        return new ContentPair(components, new ByteBufferSource(ByteBufferSource.KIND_PACKAGE_PARTS, resolver, classFinder));
    }

    /** A class loader as a map key: equal by identity, without keeping the loader alive. */
    private static final class LoaderKey {
        private final WeakReference loader;
        private final int hash;

        LoaderKey(ClassLoader loader) {
            this.loader = new WeakReference(loader);
            this.hash = System.identityHashCode(loader);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            Object loader = this.loader.get();
            return loader != null && other instanceof LoaderKey && ((LoaderKey) other).loader.get() == loader;
        }

        @Override
        public int hashCode() {
            return this.hash;
        }
    }
}
