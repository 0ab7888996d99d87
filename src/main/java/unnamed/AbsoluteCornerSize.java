package unnamed;

import android.graphics.RectF;

/**
 * A corner size given in pixels, the same whatever the bounds of the shape.
 */
public final class AbsoluteCornerSize implements RectMeasure {

	public final float size;

	public AbsoluteCornerSize(float size) {
		this.size = size;
	}

	@Override
	public final float computeThreshold(RectF bounds) {
		return this.size;
	}

}
