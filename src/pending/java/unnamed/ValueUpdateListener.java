package unnamed;

import android.animation.ValueAnimator;

/**
 * Value update listener that passes the animated value to the target item.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final float amount;
  public final IndicatorItemView target;

  public ValueUpdateListener(
      IndicatorItemView target, float endScaleFactor) {
    this.target = target;
    this.amount = endScaleFactor;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, otherwise this cast throws ClassCastException.
    float value = (Float) animation.getAnimatedValue();
      // The amount fixed at construction goes with every frame.
      target.updateProgress(value, amount);
  }
}
