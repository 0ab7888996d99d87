package unnamed;

/**
 * Marks an element of the reflected Java model (classes, members, type parameters). It declares no
 * members; AnnotatedDeclaration and Nameable build on it.
 */
public interface Annotatable {
}
