package unnamed;

/** Mutable property reference to the {@code flags} field of {@link FlagsOwner}. */
public final class FlagsProperty extends PropertyReference3 {

    /**
     * The signature string names the generated getter, so it must match it.
     */
    public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagsOwner) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsOwner) receiver).flags = ((Number) value).intValue();
    }

    public FlagsProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
