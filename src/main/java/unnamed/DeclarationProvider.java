/*
 * Supplies a reflection GenericDeclaration through a single lookup method.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;

public interface DeclarationProvider {
    GenericDeclaration findJavaDeclaration();
}
