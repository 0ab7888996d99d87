/*
 * Names a key class and a primitive class, and builds the primitive from a registry and a
 * template, which may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface TypeConverter {
	Class getKeyClass();

	Class getPrimitiveClass();

	Object createPrimitive(KeysetRegistry2 registry, KeyTemplateBuilder structure) throws GeneralSecurityException;
}
