/*
 * Enum of four modalities, each carrying a byte code from 0 to 3, which size returns.
 */
package unnamed;

public enum Modality implements CountProvider {
   FINAL(0),
   OPEN(1),
   ABSTRACT(2),
   SEALED(3);

   public final byte value;

   private Modality(int value) {
      this.value = (byte) value;
   }

   @Override
   public final int size() {
      return this.value;
   }
}
