package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * An annotation argument whose value is an array; name is the annotation attribute.
 */
public final class ArrayArgument {
    public final Identifier name;
    public final Object[] value;

    public ArrayArgument(Identifier name, Object[] value) {
        this.name = name;
        this.value = value;
    }

    /** The array's elements, each as an argument without a name (enum entries as AnnotationRef). */
    public final List getElements() {
        ArrayList elements = new ArrayList<>(this.value.length);
        for (Object element : this.value) {
            Class elementClass = element.getClass();
            elements.add(Enum.class.isAssignableFrom(elementClass) ? new AnnotationRef(null, (Enum) element)
                    : element instanceof Annotation ? new NestedAnnotationArgument(null, (Annotation) element)
                    : element instanceof Object[] ? new ArrayArgument(null, (Object[]) element)
                    : element instanceof Class ? new ClassLiteralArgument(null, (Class) element) : new LiteralArgument(null, element));
        }
        return elements;
    }
}
