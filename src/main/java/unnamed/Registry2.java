package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Name-keyed lookup of a class's declared methods, fields and record components, plus the sets
 * of their names.
 */
public interface Registry2 {
   Collection findMethods(Identifier name);

   ReflectFieldWrapper findField(Identifier name);

   ReflectedComponent findRecordComponent(Identifier name);

   Set getRecordComponentNames();

   Set getFieldNames();

   Set getMethodNames();
}
