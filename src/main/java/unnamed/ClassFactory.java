package unnamed;

import java.util.EnumMap;

/**
 * Resolves the Java annotations that set a default nullability for what a declaration (package,
 * class, member) holds: create merges the defaults they give into those in force around it.
 */
public final class ClassFactory {
    /**
     * The defaults inside a declaration with these annotations: old (null when none) with each
     * target a built-in default annotation applies to set to that annotation's qualifiers; old
     * itself when no annotation sets a default.
     */
    public static MapHolder create(ClassFactory resolver, MapHolder old, ReadContext annotations) {
        EnumMap merged = null;
        for (Object element : annotations) {
            JavaDefaultQualifiers qualifiers = (JavaDefaultQualifiers) NullabilityDefaults.getDefaultQualifierMap().get(((ComponentBindings) element).getDecoder());
            if (qualifiers == null) {
                continue;
            }
            for (Object target : qualifiers.getQualifierApplicabilityTypes()) {
                if (merged == null) {
                    merged = old != null ? new EnumMap(old.map) : new EnumMap(ApplicabilityKind.class);
                }
                merged.put((ApplicabilityKind) target, qualifiers);
            }
        }
        return merged != null ? new MapHolder(merged) : old;
    }

    /** The same for the annotations a type's attributes hold. */
    public static MapHolder create(ClassFactory resolver, MapHolder old, Annotations2 attributes) {
        return create(resolver, old, AttributeAnnotations.fromAttributes(attributes));
    }
}
