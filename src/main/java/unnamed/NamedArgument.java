package unnamed;

/**
 * An argument of an annotation read by reflection, under its name; the elements of an array
 * argument have no name (null).
 */
public abstract class NamedArgument {
    public final Identifier name;

    public NamedArgument(Identifier name) {
        this.name = name;
    }
}
