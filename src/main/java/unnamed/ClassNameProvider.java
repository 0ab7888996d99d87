/*
 * Supplies this class's simple name as its label through one shared instance.
 */
package unnamed;

public final class ClassNameProvider implements LabeledItem {
   public static final ClassNameProvider INSTANCE = new ClassNameProvider();

   @Override
   public final String getLabel() {
      return ClassNameProvider.class.getSimpleName();
   }
}
