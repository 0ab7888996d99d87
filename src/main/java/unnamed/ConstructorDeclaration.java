package unnamed;

/** A constructor descriptor (its value parameters are those of the callable). */
public interface ConstructorDeclaration extends ChainableCollection {
}
