/*
 * Static factories, each constructing an Android platform builder: a Typeface custom-fallback
 * builder from a font family, a FontFamily builder from a font (two entry points with the same
 * body), and a WindowInsets builder seeded from existing insets. initialize and touch have empty
 * bodies.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class FontBuilders {

    public static void initialize() {
    }

    public static Typeface.CustomFallbackBuilder customFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void touch() {
    }

    public static FontFamily.Builder fontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontFamily.Builder newFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static WindowInsets.Builder windowInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
