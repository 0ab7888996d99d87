package unnamed;

/**
 * Checks on one pointer change. Positions are packed float offsets (x bits high, y bits low).
 */
public final class PointerChanges {
    private PointerChanges() {
    }

    /** Whether the pointer is no longer down, consumed or not. */
    public static boolean isUp(DelaySpec change) {
        return !change.hasEnd;
    }

    /** Whether the pointer has been released: it is not down in this change. */
    public static boolean isReleased(DelaySpec change) {
        return !change.hasEnd;
    }

    /** Whether the pointer went down in this change (up before, down now) and nothing consumed it. */
    public static boolean changedToDown(DelaySpec change) {
        return !change.isConsumed() && !change.hasStart && change.hasEnd;
    }

    /** Whether the pointer went up in this change (down before, not now) and nothing consumed it. */
    public static boolean changedToUp(DelaySpec change) {
        return !change.isConsumed() && change.hasStart && !change.hasEnd;
    }

    /**
     * Whether the change lies outside bounds of size (width high 32 bits, height low, in pixels)
     * widened on every side by padding (packed float width and height).
     */
    public static boolean isOutOfBounds(DelaySpec change, long size, long padding) {
        long position = change.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }
}
