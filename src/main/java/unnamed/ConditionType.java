/*
 * Three condition kinds whose codes 0, 1 and 2 are stored as a byte and returned by size.
 */
package unnamed;

public enum ConditionType implements CountProvider {
   CONCLUSION_CONDITION(0),
   RETURNS_CONDITION(1),
   HOLDSIN_CONDITION(2);

   public final byte value;

   private ConditionType(int value) {
      byte narrowed = (byte)value;
      this.value = narrowed;
   }

   @Override
   public final int size() {
      return this.value;
   }
}
