/*
 * Routes animation frames from a ValueAnimator to one of ten kinds of target, chosen by the type
 * byte given at construction. Each frame casts the stored target to the class matching that byte
 * and copies the animator's current value into it: a progress, an alpha, corner radii or a tick
 * count. Most branches then invalidate the target so it redraws. A target that does not match its
 * type byte fails with a ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.ralbemex.ralbemex.location.GpsRadarView;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the switch branch in onAnimationUpdate, and so which class target is cast to; 9 and
     * any value without its own case use the default branch.
     */
    public final byte type;
    public final Object target;

    /**
     * Always builds the default-branch listener (type 9); the view argument is not kept.
     */
    public AnimationUpdateListener(ConnectionFailedAdapter target, View view) {
        this.type = 9;
        this.target = target;
    }

    /**
     * Called once per animation frame; each case reads the frame's value and returns, so no two
     * cases run together.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0: {
                // Reads the fraction from the drawable's own extraAnimator rather than from the
                // animator passed in, and runs it through the drawable's interpolator.
                IndeterminateDrawable mv = (IndeterminateDrawable) target;
                mv.drawState.fraction = mv.interpolator.getInterpolation(mv.extraAnimator.getAnimatedFraction());
                return;
            }
            case 1: {
                GpsRadarView radarView = (GpsRadarView) target;
                int flags = GpsRadarView.DEFAULT_FLAGS;
                // The getClass() calls only force a NullPointerException when the animator or its
                // value is null, before the cast.
                animator.getClass();
                Object animatedValue = animator.getAnimatedValue();
                animatedValue.getClass();
                radarView.sweepProgress = ((Float) animatedValue).floatValue();
                radarView.invalidate();
                return;
            }
            case 2: {
                AlphaFadeState fadeState = (AlphaFadeState) target;
                float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                // Maps a 0..1 fade value to a 0..255 drawable alpha, for example 0.5 becomes 127
                // after truncation, and keeps the raw float alongside.
                fadeState.drawable.setAlpha((int) (floatValue * 255.0f));
                fadeState.fadeAlpha = floatValue;
                return;
            }
            case 3: {
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) target;
                // The animated value here is a float array of corner radii, reapplied with the
                // layout's current bounds.
                float[] radii = (float[]) animator.getAnimatedValue();
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadii(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), radii);
                return;
            }
            case 4: {
                RecordButton recordButton = (RecordButton) target;
                byte tickCount = recordButton.outerTickCount;
                int initial = RecordButton.initialValue;
                animator.getClass();
                Object animatedValue2 = animator.getAnimatedValue();
                animatedValue2.getClass();
                float floatValue2 = ((Float) animatedValue2).floatValue();
                // Plays the ticks out and back over one animation, for example with 12 outer
                // ticks: value 0.25 gives 12*0.25*2 = 6 going forward, value 0.75 gives 12*(1-0.5)
                // = 6 going back, and value 1.0 returns to 0.
                if (floatValue2 < 0.5f) {
                    recordButton.forward = true;
                    recordButton.progressTicks = (int) (((float) tickCount) * floatValue2 * 2.0f);
                } else {
                    recordButton.forward = false;
                    recordButton.progressTicks = (int) (((float) tickCount) * (1.0f - ((floatValue2 - 0.5f) * 2.0f)));
                }
                recordButton.invalidate();
                return;
            }
            case 5: {
                ArrowToggleDrawable arrowToggleDrawable = (ArrowToggleDrawable) target;
                float floatValue3 = ((Float) animator.getAnimatedValue()).floatValue();
                // Invalidates only when the progress really changes, which avoids redrawing on
                // repeated equal frames.
                if (arrowToggleDrawable.progress != floatValue3) {
                    arrowToggleDrawable.progress = floatValue3;
                    arrowToggleDrawable.invalidateSelf();
                    return;
                }
                return;
            }
            case 6: {
                ((CrossfadeDrawable) target).setProgress(((Float) animator.getAnimatedValue()).floatValue());
                return;
            }
            case 7: {
                ((ImageButton) target).setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                return;
            }
            case 8: {
                MultiRoleHolder2 multiRoleHolder2 = (MultiRoleHolder2) target;
                SearchBarTransitionHelper searchBarTransitionHelper = (SearchBarTransitionHelper) multiRoleHolder2.payload;
                // Cross-fades the two views: the edit text takes alpha v while the search bar text
                // takes 1 - v, so one fades in as the other fades out.
                searchBarTransitionHelper.editText.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                searchBarTransitionHelper.searchBar.getTextView().setAlpha(1.0f - ((Float) animator.getAnimatedValue()).floatValue());
                return;
            }
            default: {
                // Invalidates the parent of the transition's container rather than the container
                // itself.
                ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) target;
                ((View) ((BarTransition) valueHolder12.value).container.getParent()).invalidate();
                return;
            }
        }
    }

    /**
     * General constructor for any type byte; the caller must pass a target whose class matches
     * that byte's case.
     */
    public AnimationUpdateListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
