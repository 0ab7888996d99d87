package unnamed;

/** Visits the elements of one array argument of an annotation, then visitEnd. */
public interface ArrayArgumentVisitor {
    void visit(Object value);

    void visitEnd();
}
