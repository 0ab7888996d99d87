package unnamed;

/**
 * A named constant with its number, as an enum entry written out by hand; prints as its name.
 */
public abstract class EnumConstant {
    public final String name;
    public final int value;

    public EnumConstant(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
