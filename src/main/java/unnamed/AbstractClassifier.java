package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A class descriptor of the reflection model. ResultData (the abstract class descriptor) implements
 * it: the scopes, supertypes, kind and members below are the ones it declares.
 */
public interface AbstractClassifier extends ClassifierWithTypeParameters, NamedDeclaration, ClassDescriptor2 {
    /** Its type constructor (the parameters of the class's type). */
    MethodDescriptor typeConstructor();

    /** Its constructor descriptors. */
    Collection constructors();

    ClassKind2 getClassKind();

    /** How a value class is laid out (one underlying property or several); null for other classes. */
    ValueClassRepresentation getValueClassRepresentation();

    Collection getSupertypes();

    List getSealedSubclasses();

    List getMembers();

    /** The unsubstituted member scope. */
    SelectorIndex getMemberScope();

    /** The member scope for the default type refiner. */
    SelectorIndex getDefaultScope();

    /** The static scope. */
    SelectorIndex getEmptyScope();

    /** Its default type (getCamera): the class applied to its own type parameters. */
    default AnnotatedKotlinType getDefaultType() {
        return getCamera();
    }

    /** The declaration it was copied from (getOriginal), as a class. */
    default AbstractClassifier getParent() {
        return (AbstractClassifier) getOriginal();
    }
}
