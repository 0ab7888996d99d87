package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The attributes a type carries (annotations and the like). EMPTY, DEFAULT, NONE, empty and
 * companion all name the one empty set.
 */
public final class Annotations2 {
    public static final Annotations2 EMPTY = new Annotations2(Collections.emptyList());
    public static final Annotations2 DEFAULT = EMPTY;
    public static final Annotations2 NONE = EMPTY;
    public static final Annotations2 empty = EMPTY;
    public static final Annotations2 companion = EMPTY;

    public final List attributes;

    public Annotations2(List attributes) {
        this.attributes = attributes;
    }

    public final boolean isEmpty() {
        return this.attributes.isEmpty();
    }

    /** The first annotation of the class named fqName among the annotation sets held here, or null. */
    public final AnnotationEntry findAnnotation(Object fqName) {
        for (Object attribute : this.attributes) {
            if (attribute instanceof AnnotationSet) {
                AnnotationEntry annotation = ((AnnotationSet) attribute).findAnnotation(fqName);
                if (annotation != null) {
                    return annotation;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Annotations2 && this.attributes.equals(((Annotations2) other).attributes));
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }
}
