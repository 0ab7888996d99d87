package unnamed;

/**
 * A classifier that declares type parameters: a class or a type alias. It has a type constructor,
 * a default type, a visibility and a modality.
 */
public interface ClassDescriptor2 extends NavigationContext, VisibilityDescriptor {
}
