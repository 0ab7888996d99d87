/*
 * Measures one constraint-layout widget and writes the outcome into a ViewState4 for the solver.
 * measureChild turns the widget's horizontal and vertical behaviors into MeasureSpecs from the
 * widthMeasureSpec, heightMeasureSpec and padding fields, which the caller must set beforehand. It
 * then takes one of three paths: reuse the widget's last size, skip measuring, or call
 * View.measure. When it measures, it clamps to the widget's min and max, applies its ratio, and
 * measures again at EXACTLY if the size changed. Finally it reports size, baseline and whether the
 * solver needs another pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintWidgetMeasurer {
   public int paddingTop;
   public int paddingEnd;
   public int paddingBottom;
   public int widthMeasureSpec;
   public int paddingStart;
   public int heightMeasureSpec;
   public final ConstraintLayout layout;
   public final ConstraintLayout widgetLayout;

   public ConstraintWidgetMeasurer(ConstraintLayout constraintLayout, ConstraintLayout widgetLayout) {
      this.layout = constraintLayout;
      this.widgetLayout = widgetLayout;
   }

   /**
    * True when spec i2 lets a widget measured under i keep size i3: the specs are identical, or i2
    * is EXACTLY (1073741824) at size i3 and i was AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED (0).
    * Example: i AT_MOST 300, i2 EXACTLY 200 and i3 200 give true; with i3 180 the result is false.
    */
   public static boolean isSameMeasureSpec(int i, int i2, int i3) {
      if (i != i2) {
         int mode = View.MeasureSpec.getMode(i);
         int mode2 = View.MeasureSpec.getMode(i2);
         int size = View.MeasureSpec.getSize(i2);
         if (mode2 != 1073741824 || ((mode != Integer.MIN_VALUE && mode != 0) || i3 != size)) {
            return false;
         }
      }
      return true;
   }

   public final void measureChild(MeasureRequest playerInList, ViewState4 state) {
      LayoutAnchor anchor1 = playerInList.startAnchor;
      LayoutAnchor anchor2 = playerInList.endAnchor;
      // 8 is View.GONE; a gone widget reports zero size and baseline without its view being
      // touched.
      if (playerInList.visibility == 8) {
         state.measuredWidth = 0;
         state.measuredHeight = 0;
         state.measuredBaseline = 0;
         return;
      }
      // With no parent, the state is left exactly as passed in.
      if (playerInList.parent != null) {
         IdCounters sharedValues = ConstraintLayout.sSharedValues;
         int horizontalBehavior = state.horizontalBehavior;
         int verticalBehavior = state.verticalBehavior;
         int horizontalDimension = state.horizontalDimension;
         int verticalDimension = state.verticalDimension;
         int horizontalPadding = this.paddingStart + this.paddingEnd;
         int verticalPadding = this.paddingTop;
         View view = playerInList.view;
         int widthBehavior = HashUtils.behaviorIndex(horizontalBehavior);
         int makeMeasureSpec;
         // Width spec by behavior index: 0 fixes horizontalDimension as EXACTLY, 1 wraps content
         // (-2), 2 wraps and may lock to the current width, and 3 matches the parent (-1) after
         // adding both anchors' resolved offsets to the padding. Any other index gives spec 0.
         if (widthBehavior != 0) {
            if (widthBehavior != 1) {
               if (widthBehavior != 2) {
                  if (widthBehavior != 3) {
                     makeMeasureSpec = 0;
                  } else {
                     int offset = anchor2 != null ? anchor2.resolvedOffset : 0;
                     makeMeasureSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, verticalPadding + (anchor1 != null ? offset + anchor1.resolvedOffset : offset), -1);
                  }
               } else {
                  makeMeasureSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, verticalPadding, -2);
                  boolean wrapDefault = playerInList.matchConstraintDefaultWidth == 1;
                  int strategy = state.measureStrategy;
                  // The wrap spec becomes EXACTLY at getWidth() under strategy 2, when the default
                  // width is not 1, when the measured height already equals the widget's, or when
                  // the vertical side is match-fixed.
                  if (strategy == 1 || strategy == 2) {
                     boolean sameHeight = view.getMeasuredHeight() == playerInList.getHeight();
                     if (state.measureStrategy == 2 || !wrapDefault || (wrapDefault && sameHeight) || playerInList.isVerticalMatchFixed()) {
                        makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(playerInList.getWidth(), 1073741824);
                     }
                  }
               }
            } else {
               makeMeasureSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, verticalPadding, -2);
            }
         } else {
            makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 1073741824);
         }
         // The height spec repeats these rules from the vertical behavior.
         int heightBehavior = HashUtils.behaviorIndex(verticalBehavior);
         int makeMeasureSpec2;
         if (heightBehavior != 0) {
            if (heightBehavior != 1) {
               if (heightBehavior != 2) {
                  if (heightBehavior != 3) {
                     makeMeasureSpec2 = 0;
                  } else {
                     int offset = anchor2 != null ? playerInList.bottomAnchor.resolvedOffset : 0;
                     makeMeasureSpec2 = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, horizontalPadding + (anchor1 != null ? offset + playerInList.topAnchor.resolvedOffset : offset), -1);
                  }
               } else {
                  makeMeasureSpec2 = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, horizontalPadding, -2);
                  boolean wrapDefault = playerInList.matchConstraintDefaultHeight == 1;
                  int strategy = state.measureStrategy;
                  if (strategy == 1 || strategy == 2) {
                     boolean sameWidth = view.getMeasuredWidth() == playerInList.getWidth();
                     if (state.measureStrategy == 2 || !wrapDefault || (wrapDefault && sameWidth) || playerInList.isHorizontalMatchFixed()) {
                        makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(playerInList.getHeight(), 1073741824);
                     }
                  }
               }
            } else {
               makeMeasureSpec2 = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, horizontalPadding, -2);
            }
         } else {
            makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(verticalDimension, 1073741824);
         }
         MeasureRequest playerInList2 = playerInList.parent;
         ConstraintLayout constraintLayout = this.layout;
         // The previous measurement can be reused when nothing relevant changed
         if (playerInList2 != null && ParcelReader2.hasFlag(constraintLayout.mOptimizationLevel, 256) && view.getMeasuredWidth() == playerInList.getWidth() && view.getMeasuredWidth() < playerInList2.getWidth() && view.getMeasuredHeight() == playerInList.getHeight() && view.getMeasuredHeight() < playerInList2.getHeight() && view.getBaseline() == playerInList.baseline && !playerInList.isBarrierDependent() && isSameMeasureSpec(playerInList.widthSpec, makeMeasureSpec, playerInList.getWidth()) && isSameMeasureSpec(playerInList.heightSpec, makeMeasureSpec2, playerInList.getHeight())) {
            state.measuredWidth = playerInList.getWidth();
            state.measuredHeight = playerInList.getHeight();
            state.measuredBaseline = playerInList.baseline;
            return;
         }
         // These tests use the raw behaviors rather than the behaviorIndex result. A ratio counts
         // only on a side with behavior 3 and only when the ratio is above 0.
         boolean horizontalMatchConstraint = horizontalBehavior == 3;
         boolean verticalMatchConstraint = verticalBehavior == 3;
         boolean verticalWrapOrFixed = verticalBehavior == 4 || verticalBehavior == 1;
         boolean horizontalWrapOrFixed = horizontalBehavior == 4 || horizontalBehavior == 1;
         boolean horizontalUseRatio = horizontalMatchConstraint && playerInList.ratio > 0.0f;
         boolean verticalUseRatio = verticalMatchConstraint && playerInList.ratio > 0.0f;
         if (view != null) {
            // The view's layout params must be a LayoutParamsCompat, otherwise the cast throws
            // ClassCastException.
            LayoutParamsCompat layoutParamsCompat = (LayoutParamsCompat) view.getLayoutParams();
            int strategy = state.measureStrategy;
            int baseline;
            int height;
            int width;
            // Outside strategies 1 and 2, a widget with behavior 3 and default 0 on both sides is
            // not measured and is reported as 0 by 0.
            if (strategy != 1 && strategy != 2 && horizontalMatchConstraint && playerInList.matchConstraintDefaultWidth == 0 && verticalMatchConstraint && playerInList.matchConstraintDefaultHeight == 0) {
               baseline = 0;
               height = 0;
               width = 0;
            } else {
               view.measure(makeMeasureSpec, makeMeasureSpec2);
               // The specs are stored on the widget because the reuse check compares later specs
               // against them.
               playerInList.widthSpec = makeMeasureSpec;
               playerInList.heightSpec = makeMeasureSpec2;
               playerInList.measureDirty = false;
               int measuredWidth = view.getMeasuredWidth();
               int measuredHeight = view.getMeasuredHeight();
               baseline = view.getBaseline();
               int minWidth = playerInList.minWidth;
               // Min and max apply only when positive, min first. With minWidth 50 and maxWidth
               // 120, a measured 30 becomes 50 and a measured 200 becomes 120.
               if (minWidth > 0) {
                  width = Math.max(minWidth, measuredWidth);
               } else {
                  width = measuredWidth;
               }
               int maxWidth = playerInList.maxWidth;
               if (maxWidth > 0) {
                  width = Math.min(maxWidth, width);
               }
               int minHeight = playerInList.minHeight;
               if (minHeight > 0) {
                  height = Math.max(minHeight, measuredHeight);
               } else {
                  height = measuredHeight;
               }
               int maxHeight = playerInList.maxHeight;
               if (maxHeight > 0) {
                  height = Math.min(maxHeight, height);
               }
               // Unless optimization flag 1 is set, the ratio derives one side from the other with
               // rounding: height 100 at ratio 1.5 gives width 150, and width 150 at ratio 1.5
               // gives height 100.
               if (!ParcelReader2.hasFlag(constraintLayout.mOptimizationLevel, 1)) {
                  if (horizontalUseRatio && verticalWrapOrFixed) {
                     width = (int) (height * playerInList.ratio + 0.5F);
                  } else if (verticalUseRatio && horizontalWrapOrFixed) {
                     height = (int) (width / playerInList.ratio + 0.5F);
                  }
               }
               // Only a changed side gets a new EXACTLY spec. The final size is read back from the
               // view, so it can still differ from the clamped value.
               if (measuredWidth != width || measuredHeight != height) {
                  if (measuredWidth != width) {
                     makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                  }
                  if (measuredHeight != height) {
                     makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                  }
                  view.measure(makeMeasureSpec, makeMeasureSpec2);
                  playerInList.widthSpec = makeMeasureSpec;
                  playerInList.heightSpec = makeMeasureSpec2;
                  playerInList.measureDirty = false;
                  width = view.getMeasuredWidth();
                  height = view.getMeasuredHeight();
                  baseline = view.getBaseline();
               }
            }
            // A baseline of -1 means none. In the unmeasured path the baseline is 0, so
            // hasBaseline comes out true.
            boolean z = baseline != -1;
            // Another solver pass is needed when the size differs from the dimensions the solver
            // proposed, or when a valid baseline differs from the widget's stored one.
            state.measuredNeedsSolverPass = width != state.horizontalDimension || height != state.verticalDimension;
            // forceMeasure marks a baseline as present even at -1, but a -1 baseline still never
            // sets the extra pass.
            if (layoutParamsCompat.forceMeasure) {
               z = true;
            }
            if (z && baseline != -1 && playerInList.baseline != baseline) {
               state.measuredNeedsSolverPass = true;
            }
            state.measuredWidth = width;
            state.measuredHeight = height;
            state.measuredHasBaseline = z;
            state.measuredBaseline = baseline;
         }
      }
   }
}
