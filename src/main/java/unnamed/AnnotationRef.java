package unnamed;

/**
 * An enum-valued argument of an annotation read by reflection: the enum entry under the argument's
 * name (null inside an array).
 */
public class AnnotationRef extends NamedArgument {
    public final Enum entry;

    public AnnotationRef(Identifier name, Enum entry) {
        super(name);
        this.entry = entry;
    }
}
