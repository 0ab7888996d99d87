/*
 * Forwards view layout and transition-visibility calls to an implementation picked once at class
 * load: ViewUtilsImpl from API 29 on, ViewUtilsBase below that. Also defines a Float
 * translationAlpha transition property.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
   public static ViewUtilsBase impl;
   public static final TransitionProperty TRANSLATION_ALPHA_PROPERTY;

   static {
      // impl is chosen once here, and each static method below calls through it.
      if (Build.VERSION.SDK_INT >= 29) {
         impl = new ViewUtilsImpl();
      } else {
         impl = new ViewUtilsBase();
      }

      TRANSLATION_ALPHA_PROPERTY = new TransitionProperty(Float.class, "translationAlpha", (byte)12);
      // the clip bounds property is created but not kept
      new TransitionProperty(Rect.class, "clipBounds", (byte)13);
   }

   public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      impl.setLeftTopRightBottom(view, left, top, right, bottom);
   }

   public static void setTransitionVisibility(View view, int visibility) {
      impl.setTransitionVisibility(view, visibility);
   }
}
