package unnamed;

import kotlin.Metadata;

/**
 * Reads the class data of Kotlin classes found on the class path, for the class data finder
 * (MultiRoleHolder.createBinding, RuntimeClassDataFinder), and the member scopes of file facades
 * and multifile class parts (create, for the package part scopes of CaseDispatcher2 kind 25). components are the deserialization components the found data
 * is deserialized with; they are set once the components are built, as they take this finder.
 */
public final class DeserializedDescriptorResolver {
    /** The metadata kind of a class file that holds a class (kotlin.Metadata.k). */
    private static final int KIND_CLASS = 1;
    /** The metadata kinds of a file facade and of a multifile class part. */
    private static final int KIND_FILE_FACADE = 2;
    private static final int KIND_MULTIFILE_CLASS_PART = 5;

    public ClientOptions components;

    public final ClientOptions getDeserialization() {
        ClientOptions components = this.components;
        if (components == null) {
            throw new IllegalStateException("lateinit property components has not been initialized");
        }
        return components;
    }

    /**
     * Returns null when the class carries no Kotlin metadata, or metadata of another kind than a
     * class (a file facade, a multifile part, a synthetic class).
     */
    public final ClassData findClassData(ClassKey4 kotlinClass) {
        Metadata metadata = (Metadata) kotlinClass.type.getAnnotation(Metadata.class);
        if (metadata == null || metadata.k() != KIND_CLASS) {
            return null;
        }
        String[] data = metadata.d1();
        if (data.length == 0) {
            return null;
        }
        Pair2 parsed = ProtoDeserializer.parsePackage(data, metadata.d2());
        return new ClassData((ScreenContext) parsed.first, (ClassProto) parsed.second,
                new Version2(metadata.mv()), ProtoDefaults.defaultInstance);
    }

    /**
     * The member scope of the top-level declarations of a file facade or multifile class part, in
     * the package fragment given; null for a class with other metadata (or none).
     */
    public final ScopedResolution create(ScopedDescriptor fragment, ClassKey4 kotlinClass) {
        Metadata metadata = (Metadata) kotlinClass.type.getAnnotation(Metadata.class);
        if (metadata == null || (metadata.k() != KIND_FILE_FACADE && metadata.k() != KIND_MULTIFILE_CLASS_PART)) {
            return null;
        }
        String[] data = metadata.d1();
        if (data.length == 0) {
            return null;
        }
        Pair2 parsed = ProtoDeserializer.parseClass(data, metadata.d2());
        ScreenContext nameResolver = (ScreenContext) parsed.first;
        ClassData2 packageProto = (ClassData2) parsed.second;
        KotlinClassInfo source = new KotlinClassInfo(kotlinClass, packageProto, nameResolver, false, AbiStability.STABLE);
        return new ScopedResolution(fragment, packageProto, nameResolver, new Version2(metadata.mv()), source,
                getDeserialization(), "scope for " + source + " in " + fragment, () -> java.util.Collections.emptyList());
    }
}
