/*
 * Stores a tab's left edge, width and content width as floats that are fixed at construction.
 * Equality and hashing cover all three fields. The string form formats each field with Dp.format
 * and adds a right edge that is not stored.
 */
package unnamed;

public final class TabPosition {
	public final float left;
	public final float width;
	public final float contentWidth;

	public TabPosition(float left, float width, float contentWidth) {
		this.left = left;
		this.width = width;
		this.contentWidth = contentWidth;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof TabPosition) {
				TabPosition other = (TabPosition) obj;
				// All three fields must match under Dp.areEqual for two positions to be equal.
				if (!Dp.areEqual(this.left, other.left) || !Dp.areEqual(this.width, other.width) || !Dp.areEqual(this.contentWidth, other.contentWidth)) {
					return false;
				}

				return true;
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from the raw float hash codes of all three fields, the same fields that equals
		// compares.
		return Float.hashCode(this.contentWidth) + Strings.combineHash(Float.hashCode(this.left) * 31, this.width, 31);
	}

	@Override
	public final String toString() {
		float leftDp = this.left;
		String leftDpStr = Dp.format(leftDp);
		// The right edge is derived as left plus width, so left 16 and width 90 give a reported
		// right of 106.
		float rightDp = leftDp + this.width;
		String rightDpStr = Dp.format(rightDp);
		String widthDpStr = Dp.format(this.width);
		String contentWidthDpStr = Dp.format(this.contentWidth);
		return "TabPosition(left=" + leftDpStr + ", right=" + rightDpStr + ", width=" + widthDpStr + ", contentWidth=" + contentWidthDpStr + ")";
	}
}
