package unnamed;

/** The JVM flags the compiler writes into the metadata of a property (extension 101). */
public final class JvmProtoFlags {
    private JvmProtoFlags() {
    }

    /**
     * Whether the property was declared in the companion of an interface and moved into the
     * interface itself (the first JVM flag).
     */
    public static boolean isMovedFromInterfaceCompanion(ProtoProperty proto) {
        Integer flags = (Integer) proto.getExtension(ProtoNameTable.propertyJvmFlagsKey);
        return flags != null && (flags & 1) != 0;
    }
}
