package unnamed;

/**
 * Mutable property reference to the {@code flags} field of {@link MetadataFlagsHolder} (INSTANCE) or of
 * {@link FlagDescriptor} (FLAGS); get and set pick the field by the receiver's class.
 */
public final class FlagsProperty extends PropertyReference3 {

    /**
     * The signature string names the generated getter, so it must match it.
     */
    public static final FlagsProperty INSTANCE = new FlagsProperty(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    /**
     * get boxes the int flags. set takes any Number and truncates through intValue, so 3.7 becomes
     * 3.
     */
    public static final FlagsProperty FLAGS = new FlagsProperty(FlagDescriptor.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        if (receiver instanceof FlagDescriptor) {
            return Integer.valueOf(((FlagDescriptor) receiver).position);
        }
        return Integer.valueOf(((MetadataFlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        if (receiver instanceof FlagDescriptor) {
            ((FlagDescriptor) receiver).position = ((Number) value).intValue();
            return;
        }
        ((MetadataFlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public FlagsProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
