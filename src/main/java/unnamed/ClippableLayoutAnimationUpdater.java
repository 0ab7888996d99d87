/*
 * Drives a rounded-corner clip animation: on each animator frame it interpolates eight corner
 * radii from one uniform radius toward per-corner targets, then applies them with a fixed
 * rectangle to the clippable container reached through the host's payload.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

/** Helper class to support clippable layout animation. */
public final class ClippableLayoutAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
	/**
	 * Its payload must be a SearchBarTransitionHelper; anything else fails the cast on the first
	 * frame with ClassCastException.
	 */
	public final MultiRoleHolder2 host;
	public final float cornerRadius;
	/**
	 * Read at indices 0 to 7 on every frame, so it needs at least eight entries; it is held by
	 * reference.
	 */
	public final float[] startCorners;
	public final Rect bounds;

	public ClippableLayoutAnimationUpdater(
		MultiRoleHolder2 host,
		float cornerRadius,
		float[] startCorners,
		Rect bounds
	) {
		this.host = host;
		this.cornerRadius = cornerRadius;
		this.startCorners = startCorners;
		this.bounds = bounds;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		float progress = animation.getAnimatedFraction();

		float[] radii = new float[8];
		// lerp goes from cornerRadius at fraction 0 to startCorners[i] at fraction 1; with radius
		// 24, target 0 and fraction 0.25 it gives 24 + 0.25 * (0 - 24) = 18.
		radii[0] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[0], progress);
		radii[1] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[1], progress);
		radii[2] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[2], progress);
		radii[3] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[3], progress);
		radii[4] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[4], progress);
		radii[5] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[5], progress);
		radii[6] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[6], progress);
		radii[7] = com.google.android.material.animation.AnimationUtils.lerp(cornerRadius, startCorners[7], progress);

		SearchBarTransitionHelper helper = (SearchBarTransitionHelper) host.payload;
		ClippableRoundedCornerLayout clippableContainer = helper.clippableContainer;
		clippableContainer.updateClipBoundsAndCornerRadii(
			bounds.left,
			bounds.top,
			bounds.right,
			bounds.bottom,
			radii
		);
	}
}
