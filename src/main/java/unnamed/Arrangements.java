package unnamed;

/**
 * The shared arrangements. START packs the children against the start edge with no gap: left
 * to right from 0, or in a right-to-left layout against the right edge, the first child rightmost.
 */
public final class Arrangements {
    public static final RowArrangement START = new RowArrangement() {
        @Override
        public float getOpacity() {
            return 0.0F;
        }

        @Override
        public void render(ElementFactory scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            if (layoutDirection == LayoutDirection.Ltr) {
                int current = 0;
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = current;
                    current += sizes[i];
                }
            } else {
                // Sizes 10 and 20 in a row of 50 give positions 40 and 20.
                int current = totalSize;
                for (int i = 0; i < sizes.length; i++) {
                    current -= sizes[i];
                    outPositions[i] = current;
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Start";
        }
    };

    private Arrangements() {
    }
}
