package unnamed;

/**
 * An annotation argument whose value is an enum constant; name is the annotation attribute.
 */
public final class EnumValueArgument {
    public final Identifier name;
    public final Enum value;

    public EnumValueArgument(Identifier name, Enum value) {
        this.name = name;
        this.value = value;
    }
}
