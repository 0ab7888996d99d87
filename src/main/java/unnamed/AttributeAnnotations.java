package unnamed;

/** The annotations held in a type's attributes. */
public final class AttributeAnnotations {
    private AttributeAnnotations() {
    }

    /** The annotations of the attribute set's annotation attribute (ScopeKey); none without one. */
    public static ReadContext fromAttributes(Annotations2 attributes) {
        ScopeKey annotations = (ScopeKey) attributes.items.get(Annotations2.registry.idFor(ScopeKey.class));
        if (annotations == null) {
            return ValuePolicies.uncheckedErrors;
        }
        return annotations.scope;
    }

    /** Attributes holding just those annotations (as the annotation attribute); none when empty. */
    public static Annotations2 toAttributes(ReadContext annotations) {
        if (annotations.isEmpty()) {
            return Annotations2.EMPTY;
        }
        return Annotations2.fromList(java.util.Collections.singletonList(new ScopeKey(annotations)));
    }

    /** The same for any annotation set: one that is not a ReadContext is held as it is (Annotations2.findAnnotation reads it). */
    public static Annotations2 toAttributes(AnnotationSet annotations) {
        if (annotations instanceof ReadContext) {
            return toAttributes((ReadContext) annotations);
        }
        if (!annotations.iterator().hasNext()) {
            return Annotations2.EMPTY;
        }
        return Annotations2.fromList(java.util.Collections.singletonList(annotations));
    }

    /** attributes with the annotation attribute swapped for one holding annotations (none when empty). */
    public static Annotations2 replaceAnnotations(Annotations2 attributes, ReadContext annotations) {
        if (fromAttributes(attributes) == annotations) {
            return attributes;
        }
        java.util.ArrayList kept = new java.util.ArrayList();
        for (Object attribute : attributes.attributes) {
            if (!(attribute instanceof ScopeKey)) {
                kept.add(attribute);
            }
        }
        if (!annotations.isEmpty()) {
            kept.add(new ScopeKey(annotations));
        }
        return Annotations2.fromList(kept);
    }
}
