/*
 * Named scope whose single predefined instance, INHERITED, carries the name "inherited" and a
 * false flag.
 */
package unnamed;

public final class InheritedMode extends NamedScope {
   public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

   public InheritedMode(String name, boolean flag) {
      super(name, flag);
   }
}
