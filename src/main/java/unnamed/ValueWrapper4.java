/*
 * Holds an AnnotationBase value. toString prints the class's full name, a colon and the value,
 * such as "unnamed.ValueWrapper4: " followed by the value's own text.
 */
package unnamed;

public final class ValueWrapper4 implements ProtoDefaults {
   public final AnnotationBase value;

   public ValueWrapper4(AnnotationBase value) {
      this.value = value;
   }

   public final AnnotationBase getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ValueWrapper4.class.getName());
      builder.append(": ");
      builder.append(this.value);
      return builder.toString();
   }
}
