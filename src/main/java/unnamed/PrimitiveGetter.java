/*
 * Returns an object of the requested class from a KeysetRegistry2, or throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveGetter {
    Object getPrimitive(KeysetRegistry2 keysetRegistry, Class primitiveClass) throws GeneralSecurityException;
}
