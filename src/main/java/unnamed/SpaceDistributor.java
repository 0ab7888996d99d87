/*
 * Lays items end to end along one axis, centered in the available size, and writes each item's
 * rounded start offset into outPositions. The class also exposes shared arrangement and spacing
 * constants.
 */
package unnamed;

public abstract class SpaceDistributor {

	public static final RowArrangement ALIGN_START = Arrangements.START;
	public static final RowArrangement ALIGN_END = Arrangements.END;
	public static final FlexArrangement ALIGN_CENTER = new FlexArrangement();

	public static final SessionConfigSerializer SPACING = new SessionConfigSerializer((byte) 16);

	public static void distribute(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
		int fittedSizes = 0;
		int size = sizes.length;

		for (int i = 0; i < size; i++) {
			int currentSize = sizes[i];
			fittedSizes += currentSize;
		}

		// The leading gap is half the free space. For example, totalSize 10 with sizes {2,4} gives
		// 2.0, so the positions are {2,4}. If the items overflow, the gap is negative.
		float pos = (float) (totalSize - fittedSizes) / 2.0f;

		int otherIndex;
		int outIndex;
		if (!reverse) {
			int otherIndexEnd = sizes.length;

			for (otherIndex = 0, outIndex = 0; otherIndex < otherIndexEnd; ++otherIndex, ++outIndex) {
				int outSize = sizes[otherIndex];
				outPositions[outIndex] = Math.round(pos);
				pos += (float) outSize;
			}
		} else {
			// Fills from the last item, so the same input gives the last item 2 and the first item
			// 6.
			for (outIndex = sizes.length - 1; -1 < outIndex; --outIndex) {
				int targetSize = sizes[outIndex];
				outPositions[outIndex] = Math.round(pos);
				pos += (float) targetSize;
			}
		}

	}

}
