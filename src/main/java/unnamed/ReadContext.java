package unnamed;

/**
 * The annotations on a declaration or type: iterates its ComponentBindings (one per annotation)
 * and looks one up by the annotation class's qualified name.
 */
public interface ReadContext extends AnnotationSet {
    boolean isEmpty();

    /** The annotation of that class, or null. */
    ComponentBindings find(QualifiedName name);

    boolean contains(QualifiedName name);

    /** The first annotation in annotations whose class has that qualified name, or null. */
    static ComponentBindings findDefault(ReadContext annotations, QualifiedName name) {
        name.getClass();
        for (Object element : annotations) {
            ComponentBindings annotation = (ComponentBindings) element;
            if (name.equals(annotation.getDecoder())) {
                return annotation;
            }
        }
        return null;
    }

    /** Whether annotations hold one whose class has that qualified name. */
    static boolean matchesDefault(ReadContext annotations, QualifiedName name) {
        name.getClass();
        return annotations.find(name) != null;
    }
}
