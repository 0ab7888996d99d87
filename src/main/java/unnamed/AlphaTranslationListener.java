/*
 * Each animation frame moves a drag target's translation and its view's alpha in step along
 * straight lines. Both start at a given value and shift by a fixed delta scaled by the animator's
 * fraction. Translation goes through the target's own setter, while alpha is set directly on its
 * view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Change added to startAlpha by the end of the animation; it is not the end value.
     */
    public final float alphaRange;
    public final float startAlpha;
    public final float startTranslation;
    public final DragTouchListener target;
    public final float translationRange;

    public AlphaTranslationListener(DragTouchListener target, float startTranslation, float translationRange, float startAlpha, float alphaRange) {
        this.target = target;
        this.startTranslation = startTranslation;
        this.translationRange = translationRange;
        this.startAlpha = startAlpha;
        this.alphaRange = alphaRange;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Example: startTranslation 100, translationRange -100 and fraction 0.25 give 100 + 0.25 *
        // -100 = 75.
        float translation = this.startTranslation + (animation.getAnimatedFraction() * this.translationRange);
        float alpha = this.startAlpha + (animation.getAnimatedFraction() * this.alphaRange);

        DragTouchListener listener = this.target;
        listener.setTranslation(translation);
        listener.view.setAlpha(alpha);
    }
}
