package unnamed;

/**
 * Receives the arguments of one annotation read from class metadata: a plain value, an enum entry,
 * a class literal, a nested annotation or an array, each under its argument name, then the end.
 */
public interface MemberScope {
    void setMetadataValue(Identifier name, Object value);

    void replaceField(Identifier name, ClassRef enumClass, Identifier entryName);

    void setAnnotation(Identifier name, ValueDescriptor classLiteral);

    MemberScope resolveMethod(ClassRef annotationClass, Identifier name);

    ChildScope getChild(Identifier name);

    void applyPending();
}
