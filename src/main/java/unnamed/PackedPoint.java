/*
 * Value wrapper around one long, with static helpers that add, subtract, compare and format packed
 * values without allocating wrappers.
 */
package unnamed;

/** Two ints packed into one long: the high half is x, the low half is y. */
public final class PackedPoint {
   public final long packed;

   public PackedPoint(long packed) {
      this.packed = packed;
   }

   public static String formatPacked(long packed) {
      // Shifting right by 32 yields x, and masking with the low 32 bits yields y.
      return Strings.formatIntsAndStrings((int)(packed >> 32), (int)(packed & 4294967295L), "(", ", ", ")");
   }

   public static final boolean equalsPacked(long first, long second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final long minusPacked(long first, long second) {
      // Each half is extracted, subtracted as an int and repacked. The low result is masked so a
      // negative y cannot spill into x: for example, (1,0) minus (0,1) gives x 1 and y -1.
      return (long)((int)(first >> 32) - (int)(second >> 32)) << 32 | (long)((int)(first & 4294967295L) - (int)(second & 4294967295L)) & 4294967295L;
   }

   public static final long plusPacked(long first, long second) {
      // Each half wraps independently on int overflow, so a carry out of y never reaches x.
      return (long)((int)(first >> 32) + (int)(second >> 32)) << 32 | (long)((int)(first & 4294967295L) + (int)(second & 4294967295L)) & 4294967295L;
   }

   @Override
   public boolean equals(Object other) {
      long value = this.packed;
      boolean no = false;
      boolean result = no;
      if (other instanceof PackedPoint) {
         result = no;
         if (value == ((PackedPoint)other).packed) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public String toString() {
      return formatPacked(this.packed);
   }
}
