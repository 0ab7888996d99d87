package unnamed;

/**
 * Receives the annotations of one method or constructor and of its parameters (by index); a
 * null argument visitor skips that annotation's arguments.
 */
public interface MethodVisitor extends FieldVisitor {
    ArgumentVisitor visitParameterAnnotation(int index, ClassRef annotationClass, AnnotationWrapper source);
}
