/*
 * Progress-indicator settings layered on MarkerState. validate adds the rule that the stop size is
 * non-negative, plus rules for contiguous (zero-gap) indeterminate animation. getEffectiveSize
 * picks between a scaled, fixed or corner size, and matchesSpec also requires that size to equal
 * the corner size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Spec that handles sizing, animation, theming and other specifications for progress indicators.
 */
public final class ProgressIndicatorSpec extends MarkerState {

  /** Must be non-negative. */
  public int stopIndicatorSize;

  public Integer trackColor;

  public int fullSize;

  public float fraction;
  public boolean isScaled;
  public boolean isFractional;
  public boolean isRounded;
  public int indicatorSize;
  public int gapSize;

  public ProgressIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /** Additionally validates progress-indicator specific attributes. */
  @Override
  public final void validate() {
    super.validate();
    // A negative stop size skips every other check and reaches the failure at the end.
    if (stopIndicatorSize >= 0) {
      if (gapSize == 0) {
        // With no gap, corners count as unrounded when the corner size is not positive and the
        // fractional size is not positive or unused. That case, or a nonzero count, needs at least
        // three colors, and any other case fails for rounded corners.
        if (getCornerSize() <= 0 && (!isFractional || getEffectiveSize() <= 0) || count != 0) {
          if (colors.length < 3) {
            Preconditions.fail(
                "Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            return;
          }
        } else {
          Preconditions.fail(
              "Rounded corners without gap are not supported in contiguous indeterminate animation.");
        }
      }
      // A nonzero gap accepts any color count and corner setting.
      return;
    }
    Preconditions.fail("Stop indicator size must be >= 0.");
  }

  /**
   * When fractional and scaled, the result is size * fraction truncated, so 40 * 0.5 gives 20;
   * when fractional and unscaled it is fullSize; otherwise it is the corner size.
   */
  public final int getEffectiveSize() {
    return isFractional
        ? (isScaled ? (int) (size * fraction) : fullSize)
        : getCornerSize();
  }

  @Override
  public final boolean matchesSpec() {
    // Additionally checks effective size.
    return super.matchesSpec() && getEffectiveSize() == getCornerSize();
  }
}
