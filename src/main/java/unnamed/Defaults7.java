/*
 * Two shared LayoutKey constants wrapping the min and max function singletons.
 */
package unnamed;

public abstract class Defaults7 {
   public static final LayoutKey DEFAULT_FIRST = new LayoutKey(MinFunction.INSTANCE);
   public static final LayoutKey DEFAULT_SECOND = new LayoutKey(MaxFunction.INSTANCE);
}
