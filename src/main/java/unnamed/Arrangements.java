package unnamed;

/**
 * The shared arrangements. START packs the children against the start edge with no gap: left
 * to right from 0, or in a right-to-left layout against the right edge, the first child rightmost.
 * END packs them against the end edge with no gap, keeping the same order. TOP stacks a column's
 * children from its top with no gap (FlexArrangement's Top).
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

    public static final RowArrangement END = new RowArrangement() {
        @Override
        public float getOpacity() {
            return 0.0F;
        }

        @Override
        public void render(ElementFactory scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            if (layoutDirection == LayoutDirection.Ltr) {
                // Sizes 10 and 20 in a row of 50 give positions 20 and 30.
                int current = totalSize;
                for (int size : sizes) {
                    current -= size;
                }
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = current;
                    current += sizes[i];
                }
            } else {
                // Against the left edge, the first child rightmost: sizes 10 and 20 give 20 and 0.
                int current = 0;
                for (int i = sizes.length - 1; i >= 0; i--) {
                    outPositions[i] = current;
                    current += sizes[i];
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#End";
        }
    };

    /**
     * CENTER packs the children together with no gap in the middle of the row, the same in either
     * layout direction apart from the order: sizes 10 and 20 in a row of 50 give 10 and 20 left to
     * right, or 30 and 10 right to left.
     */
    public static final RowArrangement CENTER = new RowArrangement() {
        @Override
        public float getOpacity() {
            return 0.0F;
        }

        @Override
        public void render(ElementFactory scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            float current = (totalSize - used) / 2.0F;
            if (layoutDirection == LayoutDirection.Ltr) {
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = Math.round(current);
                    current += sizes[i];
                }
            } else {
                for (int i = sizes.length - 1; i >= 0; i--) {
                    outPositions[i] = Math.round(current);
                    current += sizes[i];
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Center";
        }
    };

    public static final Arrangement TOP = new FlexArrangement();

    private Arrangements() {
    }
}
