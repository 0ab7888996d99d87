/*
 * Picks a fixed scale from bit 8 of the argument: 1000 when the bit is set and 10000 otherwise.
 * For example, 8 or 9 gives 1000, and 0 or 4 gives 10000.
 */
package unnamed;

public final class DurationScale {

   public final float scale;

    public DurationScale(int developerScale) {
        float scale;
        if ((developerScale & 8) != 0) {
            scale = 1000.0F;
        } else {
            scale = 10000.0F;
        }

        this.scale = scale;
    }
}
