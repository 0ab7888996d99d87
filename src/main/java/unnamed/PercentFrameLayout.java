/*
 * Frame layout that reads optional maximum width and height fractions from its attributes and can
 * cap a size to that share of the screen, rounded to a multiple of 4 pixels. onMeasure rebuilds
 * the list of children that are not GONE on each pass. The static helpers give a child's measured
 * size, or 0 for a GONE view. findChild looks a view up by id and logs when nothing matches.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class PercentFrameLayout extends FrameLayout {
   /**
    * -1 when the attribute is absent. Any value of 0 or less turns the cap off in resolveWidth.
    */
   public final float maxWidthPct;
   public final float maxHeightPct;
   public final DisplayMetrics displayMetrics;
   public final ArrayList visibleChildren;

   public PercentFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.visibleChildren = new ArrayList();
      // Below, index 1 of ThemeAttrIds.themeAttrIds is read as the width fraction and index 0 as
      // the height fraction.
      TypedArray typedValue = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrIds.themeAttrIds, 0, 0);

      try {
         this.maxWidthPct = typedValue.getFloat(1, -1.0F);
         this.maxHeightPct = typedValue.getFloat(0, -1.0F);
      } finally {
         // The finally block recycles the array even if a read throws.
         typedValue.recycle();
      }

      this.displayMetrics = context.getResources().getDisplayMetrics();
   }

   public float getMaxWidthPct() {
      return this.maxWidthPct;
   }

   public float getMaxHeightPct() {
      return this.maxHeightPct;
   }

   public DisplayMetrics getDisplayMetrics() {
      return this.displayMetrics;
   }

   /**
    * Returns the live list, which each onMeasure clears and refills.
    */
   public List<View> getVisibleChildren() {
      return this.visibleChildren;
   }

   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int realWidth = this.getDisplayMetrics().widthPixels;
      int realHeight = this.getDisplayMetrics().heightPixels;
      ArrayList visibleChildren = this.visibleChildren;
      // Clearing first stops children that became GONE from staying in the list and stops a child
      // from being listed twice.
      visibleChildren.clear();

      for(int i = 0; i < this.getChildCount(); ++i) {
         View child = this.getChildAt(i);
         // 8 is View.GONE; INVISIBLE children are still collected.
         if (child.getVisibility() != 8) {
            visibleChildren.add(child);
         }
      }

   }

   // Limits the width to a share of the screen, rounded to a multiple of 4 pixels.
   public final int resolveWidth(int widthMeasureSpec) {
      // Example: 0.37 of 1080 pixels is 399.6, cut to 399, then 399 / 4 = 99.75 rounds to 100,
      // giving 400. With no cap, the size comes from the spec.
      return this.getMaxWidthPct() > 0.0F ? Math.round((int)(this.getMaxWidthPct() * (float)this.getDisplayMetrics().widthPixels) / 4.0F) * 4 : View.MeasureSpec.getSize(widthMeasureSpec);
   }

   // Limits the height to a share of the screen, rounded to a multiple of 4 pixels.
   public final int resolveHeight(int heightMeasureSpec) {
      // Same rounding as resolveWidth. Example: 0.5 of 1920 pixels gives 960, which is already a
      // multiple of 4.
      return this.getMaxHeightPct() > 0.0F ? Math.round((int)(this.getMaxHeightPct() * (float)this.getDisplayMetrics().heightPixels) / 4.0F) * 4 : View.MeasureSpec.getSize(heightMeasureSpec);
   }

   public static int visibleHeight(View view) {
      // GONE views count as 0, so summing these over children gives only the space in use.
      return view.getVisibility() == 8 ? 0 : view.getMeasuredHeight();
   }

   public static int visibleWidth(View view) {
      return view.getVisibility() == 8 ? 0 : view.getMeasuredWidth();
   }

   public final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
      child.getMeasuredWidth();
      child.getMeasuredHeight();
      // The measuring itself is left to FrameLayout.
      super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
      child.getMeasuredWidth();
      child.getMeasuredHeight();
   }

   public final View findChild(int id) {
      View matching = this.findViewById(id);
      if (matching == null) {
         // Callers get null when the id has no match, so they must check for it.
         Logger.error(StringConcat.withPrefix(id, "No such child: "));
         return null;
      } else {
         return matching;
      }
   }
}
