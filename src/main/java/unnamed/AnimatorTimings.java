/*
 * Builds a per-property table of animation timing from an Android animator resource or from a list
 * of animators. fromResource inflates the resource and passes the child animators of a top-level
 * set, or the single animator wrapped in a list, to fromAnimators. For each ObjectAnimator,
 * fromAnimators stores its property values and a TimingSpec of delay, duration, interpolator,
 * repeat count and repeat mode, both keyed by property name. Equality and hashing use only the
 * timing table, not the stored property values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;

import java.util.ArrayList;

public final class AnimatorTimings {
    public final ArrayStorage timings = new ArrayStorage(0);
    public final ArrayStorage propertyValues = new ArrayStorage(0);

    /**
     * Returns null when inflation yields null or throws any exception. Only the direct children of
     * a top-level set are taken, so a nested set reaches fromAnimators as an entry that is not an
     * ObjectAnimator.
     */
    public static AnimatorTimings fromResource(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList<Animator> arrayList = new ArrayList<>();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Integer.toHexString(i);
            return null;
        }
    }

    /**
     * An entry that is not an ObjectAnimator stops the build through the dispatch helper, and the
     * null return follows that call. Animators that share a property name write to the same key in
     * both tables.
     */
    public static AnimatorTimings fromAnimators(ArrayList<Animator> arrayList) {
        AnimatorTimings animatorTimings = new AnimatorTimings();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                DispatchHelper.throwIllegalArgumentConcat(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            animatorTimings.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            TimingSpec timingSpec = new TimingSpec();
            // The defaults of no repeat and mode 1 hold only until the animator's own repeat count
            // and mode are copied in a few lines below.
            timingSpec.repeatCount = 0;
            timingSpec.repeatMode = 1;
            timingSpec.delay = startDelay;
            timingSpec.duration = duration;
            timingSpec.interpolator = interpolator;
            timingSpec.repeatCount = objectAnimator.getRepeatCount();
            timingSpec.repeatMode = objectAnimator.getRepeatMode();
            animatorTimings.timings.put(propertyName, timingSpec);
        }
        return animatorTimings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorTimings)) {
            return false;
        }
        // Two instances with equal timings compare equal even when their propertyValues differ,
        // and hashCode hashes the same field so the two stay consistent.
        return this.timings.equals(((AnimatorTimings) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash, printed in hex, tells apart instances whose timings print the same.
        return "\n" + AnimatorTimings.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
