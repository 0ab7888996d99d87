/*
 * Immutable holder of one name string, set at construction.
 */
package unnamed;

public final class NamedKey2 {
   public final String name;

   public NamedKey2(String name) {
      this.name = name;
   }
}
