package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

/**
 * Corner and bounds state of the search view's clippable container for its open/close animation:
 * the bounds a back gesture left the container at (null when none) and its expanded corner radii,
 * which follow the display's rounded corners wherever the container touches them.
 */
public final class ClippableLayoutHelper {
   public final View view;
   // Bounds the close animation starts from and runs to; null means the default bounds are used.
   public Rect startBounds;
   public Rect endBounds;
   // Computed radii, kept until cleared.
   public float[] overrideRadii;

   public ClippableLayoutHelper(View view) {
      this.view = view;
   }

   /**
    * Eight entries, x and y radius of the top-left, top-right, bottom-right and bottom-left
    * corners. Below API 31, or before the view is attached, all are 0.
    */
   public float[] getDefaultCornerRadii() {
      if (overrideRadii == null) {
         overrideRadii = computeCornerRadii();
      }

      return overrideRadii;
   }

   private float[] computeCornerRadii() {
      if (Build.VERSION.SDK_INT >= 31) {
         WindowInsets insets = view.getRootWindowInsets();
         if (insets != null) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            boolean atLeft = left <= 0;
            boolean atTop = top <= 0;
            boolean atRight = right >= metrics.widthPixels;
            boolean atBottom = bottom >= metrics.heightPixels;
            float topLeft = atLeft && atTop ? cornerRadius(insets, RoundedCorner.POSITION_TOP_LEFT) : 0.0F;
            float topRight = atRight && atTop ? cornerRadius(insets, RoundedCorner.POSITION_TOP_RIGHT) : 0.0F;
            float bottomRight = atRight && atBottom ? cornerRadius(insets, RoundedCorner.POSITION_BOTTOM_RIGHT) : 0.0F;
            float bottomLeft = atLeft && atBottom ? cornerRadius(insets, RoundedCorner.POSITION_BOTTOM_LEFT) : 0.0F;
            return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
         }
      }

      return new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
   }

   private static float cornerRadius(WindowInsets insets, int position) {
      RoundedCorner corner = insets.getRoundedCorner(position);
      return corner != null ? corner.getRadius() : 0.0F;
   }
}
