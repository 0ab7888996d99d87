package unnamed;

/** Receives the annotations of one member read through reflection, then visitEnd. */
public interface FieldVisitor extends ClassAnnotationVisitor {
    void visitEnd();
}
