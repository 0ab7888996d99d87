/*
 * Describes the shape of a serialized structure: its serial name, its kind and its indexed
 * elements. Each element has a name, a child descriptor, annotations and an optional flag.
 */
package unnamed;

import java.util.List;

public interface SerialDescriptorLike {
   /**
    * Defaults: the shared empty annotation list, not inline and not nullable.
    */
   default List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   default boolean isInline() {
      return false;
   }

   default boolean isNullable() {
      return false;
   }

   SerialDescriptorLike getElementDescriptor(int index);

   int getElementIndex(String name);

   boolean isElementOptional(int index);

   int getElementsCount();

   String getSerialName();

   String getElementName(int index);

   List getElementAnnotations(int index);

   CoroutineBuilders getKind();
}
