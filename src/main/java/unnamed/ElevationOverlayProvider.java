/*
 * Reads overlay settings from the theme once and uses them to tint a surface color according to
 * elevation. Only colors whose opaque form equals colorSurface are changed, and the original alpha
 * is kept on the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralbemex.ralbemex.R;

public final class ElevationOverlayProvider {
   public final int accentColor;
   public final int colorSurface;
   public final boolean elevationOverlayEnabled;
   /**
    * Alpha used for the accent tint; 5.1 rounds to 5 out of 255.
    */
   public static final int elevationOverlayMaxAlpha = (int)Math.round(5.1000000000000005);
   public final float displayDensity;
   public final int overlayColor;

   public ElevationOverlayProvider(Context context) {
      this.elevationOverlayEnabled = JobFactory.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
      this.overlayColor = Flags.resolveColor(context, R.attr.elevationOverlayColor, 0);
      this.accentColor = Flags.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
      this.colorSurface = Flags.resolveColor(context, R.attr.colorSurface, 0);
      this.displayDensity = context.getResources().getDisplayMetrics().density;
   }

   public final int withElevationOverlay(int color, float elevation) {
      if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(color, 255) == this.colorSurface) {
         float density = this.displayDensity;
         float overlayAlpha;
         if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
            // The overlay fraction is (4.5 * ln(1 + elevation/density) + 2) / 100, capped at 1;
            // for example, density 2 and elevation 8 give ln 5 ≈ 1.61, so about 0.092. A zero or
            // negative density or elevation gives 0.
            overlayAlpha = Math.min(((float)Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F);
         } else {
            overlayAlpha = 0.0F;
         }

         int alpha = Color.alpha(color);
         int blended = Flags.layer(ColorUtils.setAlphaComponent(color, 255), overlayAlpha, this.overlayColor);
         if (overlayAlpha > 0.0F) {
            int accentColor = this.accentColor;
            // The accent tint is added only when some overlay was applied and an accent color is
            // set.
            if (accentColor != 0) {
               blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, elevationOverlayMaxAlpha), blended);
            }
         }

         return ColorUtils.setAlphaComponent(blended, alpha);
      }

      return color;
   }
}
