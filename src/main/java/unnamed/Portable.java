package unnamed;

/**
 * Extends MethodDescriptor and TaggedType, adding only the projection accessor.
 */
public interface Portable extends MethodDescriptor, TaggedType {
    TypeProjection getTypeProjection();
}
