package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The attributes a type carries (annotations and the like). EMPTY, DEFAULT, NONE, empty and
 * companion all name the one empty set.
 */
public final class Annotations2 {
    /** The ids of the attribute classes, the keys of items. */
    public static final TypeAttributeRegistry registry = new TypeAttributeRegistry();
    public static final Annotations2 EMPTY = new Annotations2(Collections.emptyList());
    public static final Annotations2 DEFAULT = EMPTY;
    public static final Annotations2 NONE = EMPTY;
    public static final Annotations2 empty = EMPTY;
    public static final Annotations2 companion = EMPTY;

    public final List attributes;
    /** Each attribute under the registry id of its class. */
    public final Map items;

    public Annotations2(List attributes) {
        this.attributes = attributes;
        this.items = new HashMap();
        for (Object attribute : attributes) {
            this.items.put(registry.idFor(attribute.getClass()), attribute);
        }
    }

    /** The set of the given attributes; no attributes give EMPTY. */
    public static Annotations2 fromList(List attributes) {
        return attributes.isEmpty() ? EMPTY : new Annotations2(attributes);
    }

    public final boolean isEmpty() {
        return this.attributes.isEmpty();
    }

    /** The annotations of the annotation sets held here, in order. */
    public final Iterator iterator() {
        ArrayList annotations = new ArrayList();
        for (Object attribute : this.attributes) {
            if (attribute instanceof AnnotationSet) {
                for (Object annotation : (AnnotationSet) attribute) {
                    annotations.add(annotation);
                }
            }
        }
        return annotations.iterator();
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
