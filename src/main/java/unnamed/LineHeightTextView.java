/*
 * Text view that also applies a line height from a text appearance style, but only when
 * JobFactory.resolveBoolean reports the theme's textAppearanceLineHeightEnabled attribute as true.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralbemex.ralbemex.R;

public final class LineHeightTextView extends AppCompatTextView {
   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public void setTextAppearance(Context context, int resId) {
      // The base call runs first, so the style's other attributes are in place before the line
      // height is changed.
      super.setTextAppearance(context, resId);
      if (JobFactory.resolveBoolean(context.getTheme(), R.attr.textAppearanceLineHeightEnabled, true)) {
         TypedArray a = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
         Context viewContext = this.getContext();
         // Positions in R.styleable.MaterialTextAppearance, tried in order. -1 means the attribute
         // gave no value.
         int[] lineHeightAttrs = new int[]{R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight};
         int lineHeight = -1;

         // Takes the first of the attributes that yields a line height.
         for(int i = 0; i < 2 && lineHeight < 0; ++i) {
            // The loop stops at the first non-negative value, so android:lineHeight wins when both
            // are set. Example: the first gives -1 and the second 24, so the result is 24.
            lineHeight = ContextBuilder.getLineHeightValue(viewContext, a, lineHeightAttrs[i], -1);
         }

         // Recycled before the value is used, since the TypedArray is not needed after the loop.
         a.recycle();
         // If neither attribute is set, lineHeight stays -1 and the view keeps its current line
         // height.
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
         }
      }

   }
}
