/*
 * Holds an optional marker colour, line colour and line width for a styled feature, with
 * null-aware value equality, hash and string. One constructor sets only the marker colour; the
 * other takes a bit mask saying which of the three arguments were present and stores null for the
 * rest.
 */
package unnamed;

@Serializable2
public final class FeatureStyle2 {
	public static final FeatureStyleCompanion Companion;
	public final String markerColor;
	public final String lineColor;
	public final Double lineWidth;

	public FeatureStyle2(String markerColor) {
		super();
		this.markerColor = markerColor;
		this.lineColor = null;
		this.lineWidth = null;
	}

	static {
		Companion = new FeatureStyleCompanion();
	}

	/**
	 * Bit 0x1 keeps markerColor, 0x2 lineColor and 0x4 lineWidth; a cleared bit stores null
	 * whatever was passed. For seenMask 5, markerColor and lineWidth are kept and lineColor
	 * becomes null.
	 */
	public FeatureStyle2(int seenMask, String markerColor, String lineColor, Double lineWidth) {
		super();
		if ((seenMask & 0x1) == 0) {
			this.markerColor = null;
		} else {
			this.markerColor = markerColor;
		}
		
		if ((seenMask & 0x2) == 0) {
			this.lineColor = null;
		} else {
			this.lineColor = lineColor;
		}
		
		if ((seenMask & 0x4) == 0) {
			this.lineWidth = null;
		} else {
			this.lineWidth = lineWidth;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof FeatureStyle2)) {
			return false;
		}
		
		if (!ComposeParcelUtils.nullSafeEquals(this.markerColor, ((FeatureStyle2)other).markerColor)) {
			return false;
		}
		
		if (!ComposeParcelUtils.nullSafeEquals(this.lineColor, ((FeatureStyle2)other).lineColor)) {
			return false;
		}
		
		if (!ComposeParcelUtils.nullSafeEquals(this.lineWidth, ((FeatureStyle2)other).lineWidth)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {
		int result;
		// Combines the three fields as ((marker × 31) + line) × 31 + width, with a null field
		// counting as 0, so it agrees with the null-safe equals.
		String marker = this.markerColor;
		if (marker != null) {
			result = marker.hashCode();
		} else {
			result = 0;
		}
		
		result = (result * 31);
		String line = this.lineColor;
		if (line != null) {
			result += line.hashCode();
		}
		
		result = (result * 31);
		Double width = this.lineWidth;
		int widthHash = 0;
		if (width != null) {
			widthHash = width.hashCode();
		}
		
		return (result + widthHash);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("FeatureStyle(markerColor=");
		builder.append(this.markerColor);
		builder.append(", lineColor=");
		builder.append(this.lineColor);
		builder.append(", lineWidth=");
		builder.append(this.lineWidth);
		builder.append(')');
		return builder.toString();
	}
}
