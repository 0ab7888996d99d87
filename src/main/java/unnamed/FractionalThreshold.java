/*
 * Scales the shorter side of a rectangle by a fixed fraction: a 200 by 100 rect with fraction 0.25
 * gives 100 × 0.25 = 25. Equality and hashing depend on the fraction alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FractionalThreshold implements RectMeasure {

	public final float fraction;

	public FractionalThreshold(float fraction) {
		this.fraction = fraction;
	}

	@Override
	public final float computeThreshold(RectF bounds) {
		return Math.min(bounds.width(), bounds.height()) * this.fraction;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (this == other) {
			result = true;
		} else if (!(other instanceof FractionalThreshold)) {
			result = false;
		} else {
			float otherFraction = ((FractionalThreshold) other).fraction;
			float fraction = this.fraction;
			// Plain float comparison, so a NaN fraction is equal only to the very same instance.
			if (fraction == otherFraction) {
				result = true;
			} else {
				result = false;
			}

		}
		return result;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// The percentage is truncated toward zero, so 0.259 becomes 25.
		return TextBuilders.appendWithSuffix((int) (this.fraction * 100.0F), "%", builder);
	}
}
