package unnamed;

/**
 * Visits the arguments of one annotation read from a class file, each by its name: plain values,
 * class literals, enum entries, nested annotations and arrays, then visitEnd once all are seen.
 * The visit methods that return a visitor may return null to skip that argument.
 */
public interface ArgumentVisitor {
    void setMetadataValue(Identifier name, Object value);

    void visitClassLiteral(Identifier name, ClassLiteral value);

    void visitEnumValue(Identifier name, ClassReference enumClass, Identifier entryName);

    ArgumentVisitor visitAnnotation(ClassReference annotationClass, Identifier name);

    ArrayArgumentVisitor createFieldHandler(Identifier name);

    void visitEnd();
}
