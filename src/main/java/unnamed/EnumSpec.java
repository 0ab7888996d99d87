package unnamed;

/** An enum entry as declared: its name, position, initializer (null when it has none) and flags. */
public final class EnumSpec {
    public final String entryName;
    public final int ordinal;
    public final Object initializer;
    public final int flags;

    public EnumSpec(String entryName, int ordinal, Object initializer, int flags) {
        this.entryName = entryName;
        this.ordinal = ordinal;
        this.initializer = initializer;
        this.flags = flags;
    }
}
