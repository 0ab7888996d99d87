package unnamed;

public final class FlagsProperty4 extends PropertyReference3 {
    /**
     * Reflective accessor for MetadataFlagsHolder.flags. set accepts any Number and narrows it with
     * intValue, so 3.9 is stored as 3.
     */
    public static final FlagsProperty4 FLAGS = new FlagsProperty4(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    @Override
    public void set(Object arg1, Object arg2) {
        ((MetadataFlagsHolder) arg1).flags = ((Number) arg2).intValue();
    }
}
