/*
 * Copies the wrapped PathMeasure's path between distances startD and stopD into a PathWrapper's
 * path, beginning it with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {

	public final PathMeasure pathMeasure;

	public PathMeasureWrapper(PathMeasure pathMeasure) {
		this.pathMeasure = pathMeasure;
	}

	public final void extractSegment(float startD, float stopD, PathWrapper dst) {
		pathMeasure.getSegment(startD, stopD, dst.path, true);
	}
}
