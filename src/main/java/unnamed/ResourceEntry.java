package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One package fragment of the built-ins (BuiltInsPackageFragmentImpl), read from its metadata file:
 * its classes (holder) and, once the deserialization components are bound, its member scope.
 */
public final class ResourceEntry extends ScopedDescriptor implements DeserializedFragment {
    public final LockBasedStorageManager storageManager;
    public final DocumentMessage proto;
    public final Version2 version;
    public final ScreenContext nameResolver;
    public final ProtoClassDataFinder holder;
    /** The member scope; made by bind. */
    public SelectorIndex scope;

    public ResourceEntry(QualifiedName fqName, LockBasedStorageManager storageManager, DataRepository module, DocumentMessage proto, Version2 version) {
        super(module, fqName);
        this.storageManager = storageManager;
        this.proto = proto;
        this.version = version;
        this.nameResolver = new NameResolver3(proto.path, proto.timestamp);
        this.holder = new ProtoClassDataFinder(proto, this.nameResolver, version);
    }

    /**
     * The fragment read from the stream: the format version (a count, then that many ints), which
     * must be 1.0.x, then the package fragment message. The stream is closed.
     */
    public static ResourceEntry create(QualifiedName fqName, LockBasedStorageManager storageManager, DataRepository module, InputStream stream) {
        try (InputStream input = stream) {
            DataInputStream data = new DataInputStream(input);
            int size = data.readInt();
            int[] numbers = new int[Math.max(size, 0)];
            for (int i = 0; i < numbers.length; i++) {
                numbers[i] = data.readInt();
            }
            Version2 version = new Version2(numbers);
            if (numbers.length < 2 || numbers[0] != 1 || numbers[1] > 0) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected 1.0.7, actual "
                        + java.util.Arrays.toString(numbers) + ". Please update Kotlin");
            }
            DocumentMessage proto = new DocumentMessage(new CodedInputStream(input), BuiltInsPaths.INSTANCE.stringTable);
            return new ResourceEntry(fqName, storageManager, module, proto, version);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the built-ins of " + fqName, e);
        }
    }

    /** Makes the member scope of the fragment over the components. */
    public final void bind(ClientOptions components) {
        this.scope = new ScopedResolution(this, this.proto.kind, this.nameResolver, this.version, null, components,
                "scope of " + this, new CaseDispatcher2(this, (byte) 16));
    }

    @Override
    public final SelectorIndex protectedSource() {
        SelectorIndex scope = this.scope;
        if (scope == null) {
            throw new IllegalStateException("Built-ins package fragment " + this.descriptor + " was not initialized");
        }
        return scope;
    }

    @Override
    public final ClassDataSource classDataFinder() {
        return this.holder;
    }

    @Override
    public final SelectorIndex getMemberScope() {
        return protectedSource();
    }
}
