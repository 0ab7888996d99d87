package unnamed;

/**
 * The Kotlin annotation targets that Java annotation targets map to (AnnotationTargets); the entry
 * names are those of kotlin.annotation.AnnotationTarget.
 */
public enum TargetKind {
    CLASS,
    ANNOTATION_CLASS,
    TYPE_PARAMETER,
    FIELD,
    LOCAL_VARIABLE,
    VALUE_PARAMETER,
    CONSTRUCTOR,
    FUNCTION,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    TYPE,
    FILE
}
