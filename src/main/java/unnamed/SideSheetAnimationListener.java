/*
 * Animator listener that slides a side sheet's start margin from endMargin down to 0. On each
 * frame it interpolates with the animated fraction and writes the margin into params through the
 * sheet's delegate. It then requests layout on contentView so the new margin takes effect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final SideSheetBehavior sheet;
   public final ViewGroup.MarginLayoutParams params;
   public final int endMargin;
   public final View contentView;

   public SideSheetAnimationListener(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams params, int endMargin, View contentView) {
      this.sheet = sheet;
      this.params = params;
      this.endMargin = endMargin;
      this.contentView = contentView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      UiHelpers delegate = this.sheet.sheetDelegate;
      float fraction = animator.getAnimatedFraction();
      // At fraction 0.25 with endMargin 40, lerp(40, 0, 0.25) gives 30.
      delegate.setMarginStart(this.params, com.google.android.material.animation.AnimationUtils.lerp(this.endMargin, 0, fraction));
      this.contentView.requestLayout();
   }
}
