package unnamed;

/**
 * An accessor of a property declaration: the getter (getOwner) or the setter (getAnnotations2).
 */
public interface MemberReference extends DeclarationDescriptor {
}
