package unnamed;

/**
 * Where an annotation class was declared: a Java annotation gives its arguments no order, so a
 * positional call of its constructor is refused (see AnnotationConstructorCaller).
 */
public enum CallOrigin {
    JAVA,
    KOTLIN
}
