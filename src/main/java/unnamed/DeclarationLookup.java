package unnamed;

import java.lang.reflect.GenericDeclaration;

/**
 * The Java declaration behind a property: the method its JVM signature names (the getter, as
 * name followed by the method descriptor, e.g. "getItems(Ljava/util/List;)Ljava/lang/Object;"),
 * which declares the property's type parameters on the JVM.
 */
public final class DeclarationLookup {
    private DeclarationLookup() {
    }

    /** The getter named by signature in container, or null when the signature names no method. */
    public static GenericDeclaration findDeclaration(DeclarationContainer container, String signature) {
        int parameters = signature.indexOf('(');
        if (parameters <= 0) {
            return null;
        }
        return container.findMethod(signature.substring(0, parameters), signature.substring(parameters));
    }
}
