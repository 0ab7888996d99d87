/*
 * Holds one eagerly created INSTANCE and a shared default ValuePolicies, both built in the static
 * initializer.
 */
package unnamed;

public final class Defaults9 {
   public static final ValuePolicies DEFAULT_OPTIONS;
   public static final Defaults9 INSTANCE;

   static {
      Defaults9 instance = new Defaults9();
      INSTANCE = instance;
      DEFAULT_OPTIONS = new ValuePolicies((byte) 21);
   }
}
