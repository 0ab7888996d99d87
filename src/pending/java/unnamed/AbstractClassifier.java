package unnamed;

import java.util.Collection;

/** A class descriptor of the reflection model. */
public interface AbstractClassifier extends ClassifierWithTypeParameters, NamedDeclaration {
    /** Its type constructor (the parameters of the class's type). */
    MethodDescriptor typeConstructor();

    /** Its constructor descriptors. */
    Collection constructors();
}
