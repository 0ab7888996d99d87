/*
 * Final subclass whose constructor only forwards the given Class to DateHelper.
 */
package unnamed;

public final class ClassAdapter extends DateHelper {
   public ClassAdapter(Class type) {
      super(type);
   }
}
