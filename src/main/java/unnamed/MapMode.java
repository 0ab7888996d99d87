/*
 * Map modes, each carrying a byte code. The codes repeat, so LOCAL shares 0 with NONE and
 * TEST_DRIVE shares 1 with ONLINE.
 */
package unnamed;

public enum MapMode {
   NONE(0),
   LOCAL(0),
   ONLINE(1),
   HEATMAP(2),
   SOVIET_GRID(3),
   TEST_DRIVE(1);

   public static final TaggedDispatcher CODEC = new TaggedDispatcher((byte)12);
   public final byte code;

   MapMode(int code) {
      this.code = (byte)code;
   }

   public final boolean isOnline() {
      return this == ONLINE || this == HEATMAP || this == SOVIET_GRID || this == TEST_DRIVE;
   }
}
