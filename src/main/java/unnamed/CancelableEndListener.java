/*
 * Chains a follow-up animation onto the walkthrough's done button once another animation finishes
 * normally. onAnimationCancel records the cancel, so the onAnimationEnd that Android also delivers
 * after a cancel does nothing. On a normal end, the listener checks that the owning fragment is
 * alive and its binding is present. It then starts a 20-second animation that either lifts the
 * button or shrinks it, treating the SettingsRecord byte as density-independent units.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class CancelableEndListener extends AnimatorListenerAdapter {
    public final float baseScale;
    public final int position;
    public final SettingsRecord config;
    /**
     * Set only by onAnimationCancel and never reset, so after one cancel this listener never
     * chains again.
     */
    public boolean canceled;
    public final WalkthroughFragment owner;

    public CancelableEndListener(SettingsRecord exitSettings, WalkthroughFragment walkthroughFragment, int position, float baseScale) {
        this.config = exitSettings;
        this.owner = walkthroughFragment;
        this.position = position;
        this.baseScale = baseScale;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!this.canceled && this.config != null) {
            WalkthroughFragment walkthroughFragment = this.owner;
            if (!walkthroughFragment.isDestroyed) {
                IntroPagerViews binding = walkthroughFragment._binding;
                if (binding != null && !walkthroughFragment.isDestroyed) {
                    View view = binding.doneButton;
                    SettingsRecord settingsRecord = this.config;
                    int i = settingsRecord.modeByte;
                    // modeByte takes precedence over typeByte, and dp times densityDpi/160 gives
                    // pixels: position 300, modeByte 10 and densityDpi 480 give translationY 300 -
                    // 30 = 270.
                    if (i > 0) {
                        ViewPropertyAnimator animate = view.animate();
                        Context context = walkthroughFragment.requireContext();
                        animate.withLayer().translationY((float) this.position - (((float) i) * (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f))).setDuration(20000);
                    } else if (settingsRecord.typeByte > 0) {
                        int typeValue = settingsRecord.typeByte;
                        Context context = walkthroughFragment.requireContext();
                        // The scale drop is the dp-converted typeByte divided by 100: typeByte 50
                        // at densityDpi 320 gives 100 / 100 = 1, so baseScale 1.5 animates to 0.5.
                        float densityDpi = (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f) * ((float) typeValue);
                        float f = densityDpi / 100.0f;
                        ViewPropertyAnimator animate2 = view.animate();
                        animate2.withLayer().scaleX(this.baseScale - f).scaleY(this.baseScale - f).setDuration(20000);
                    }
                }
            }
        }
    }
}
