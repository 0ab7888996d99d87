package unnamed;

/**
 * The annotations on a declaration or type: iterates its ComponentBindings (one per annotation)
 * and looks one up by the annotation class's qualified name.
 */
public interface ReadContext extends Iterable {
    boolean isEmpty();

    /** The annotation of that class, or null. */
    ComponentBindings find(QualifiedName name);

    boolean contains(QualifiedName name);
}
