package unnamed;

import java.util.List;

/** A class or typealias descriptor: it declares type parameters and may be inner to another. */
public interface ClassifierWithTypeParameters {
    /** The type parameters written on this classifier itself. */
    List declaredTypeParameters();

    /** True for an inner class, which also takes the type arguments of its outer classes. */
    boolean isInner();

    Object containingDeclaration();
}
