package unnamed;

/**
 * Receives the elements of one array argument of an annotation: plain values, enum entries, class
 * literals and nested annotations, in order, then the end.
 */
public interface ChildScope {
    void addArgument(Object value);

    void addBinding(ClassRef enumClass, Identifier entryName);

    void addNestedValue(ValueDescriptor classLiteral);

    MemberScope createNested(ClassRef annotationClass);

    void applyPending();
}
