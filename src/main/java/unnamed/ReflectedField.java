/*
 * Declares access to a reflected Field and its signature string.
 */
package unnamed;

import java.lang.reflect.Field;

public interface ReflectedField extends DeclarationProvider, ClassifierType, TypeLike {
	Field getField();
	String getSignature();
}
