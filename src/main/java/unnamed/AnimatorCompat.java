/*
 * Static helpers to seek an animator and read its total duration; seeking casts to AnimatorSet, so
 * any other Animator throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {
    public static void setCurrentPlayTime(Animator animator, long timeMillis) {
        ((AnimatorSet) animator).setCurrentPlayTime(timeMillis);
    }

    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }
}
