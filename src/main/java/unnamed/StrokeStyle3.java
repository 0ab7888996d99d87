/*
 * Immutable value holding a stroke color and width, with equality, hashing and text form all based
 * on both fields.
 */
package unnamed;

public final class StrokeStyle3 {
	public final int strokeColor;
	public final float strokeWidth;
	
	public StrokeStyle3(final int strokeColor, final float strokeWidth) {
		super();
		this.strokeColor = strokeColor;
		this.strokeWidth = strokeWidth;
	}
	
	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof StrokeStyle3)) {
			return false;
		}
		else {
			final StrokeStyle3 that = (StrokeStyle3)other;
			if (this.strokeColor != that.strokeColor) {
				return false;
			}
			else {
				// Float.compare counts NaN as equal to itself and tells 0.0f from -0.0f, unlike
				// ==, which keeps equals consistent with Float.hashCode.
				return Float.compare(this.strokeWidth, that.strokeWidth) == 0;
			}
		}
	}
	
	public final int getStrokeColor() {
		return this.strokeColor;
	}
	@Override
	public final int hashCode() {
		int colorHash = Integer.hashCode(this.strokeColor);
		// Standard 31-multiplier combination, e.g. a color hash of 1 and a width hash of h give 31
		// + h.
		return colorHash * 31 + Float.hashCode(this.strokeWidth);
	}
	public final float getStrokeWidth() {
		return this.strokeWidth;
	}
	@Override
	public final String toString() {
		return "WikiMapiaVisualStyle(strokeColor=" + this.strokeColor + ", strokeWidth=" + this.strokeWidth + ")";
	}
}
