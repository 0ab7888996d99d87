package unnamed;

/** What is known of an enum entry: its name, the spec it comes from, position, whether it has an initializer, and flags. */
public final class EnumEntryInfo {
    public final String name;
    public final EnumSpec spec;
    public final int ordinal;
    public final boolean hasInitializer;
    public final int flags;

    public EnumEntryInfo(String name, EnumSpec spec, int ordinal, boolean hasInitializer, int flags) {
        this.name = name;
        this.spec = spec;
        this.ordinal = ordinal;
        this.hasInitializer = hasInitializer;
        this.flags = flags;
    }
}
