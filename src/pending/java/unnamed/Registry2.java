package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Name-keyed lookup of fields and methods, plus the sets of available names.
 */
public interface Registry2 {
   Collection findFieldsFor(Identifier name);

   ReflectFieldWrapper findField(Identifier name);

   ReflectMethodWrapper findMethod(Identifier name);

   Set getAllNames();

   Set getFieldNames();

   Set getMethodNames();
}
