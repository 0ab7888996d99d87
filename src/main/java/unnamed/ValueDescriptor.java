package unnamed;

/**
 * A value read for a descriptor: a class literal given as an annotation argument (received by
 * MemberScope.setAnnotation and ChildScope.addNestedValue) or a parameter's descriptor value.
 */
public interface ValueDescriptor {
}
