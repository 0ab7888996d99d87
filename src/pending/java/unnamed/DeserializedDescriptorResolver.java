package unnamed;

import kotlin.Metadata;

/**
 * Reads the class data of Kotlin classes found on the class path, for the class data finder
 * (MultiRoleHolder.createBinding). components are the deserialization components the found data
 * is deserialized with; they are set once the components are built, as they take this finder.
 */
public final class DeserializedDescriptorResolver {
    /** The metadata kind of a class file that holds a class (kotlin.Metadata.k). */
    private static final int KIND_CLASS = 1;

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
}
