package unnamed;

/**
 * Placement of children along an axis for the centered arrangement: the children are packed
 * together and the free space is split evenly before and after them.
 */
public final class ArrangementMath {
    private ArrangementMath() {
    }

    /**
     * Writes each child's start position into outPositions. With reverseInput the children are
     * taken from last to first (right-to-left layout), positions still going forward.
     */
    public static void place(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        int count = sizes.length;
        for (int k = 0; k < count; k++) {
            int index = reverseInput ? count - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }
}
