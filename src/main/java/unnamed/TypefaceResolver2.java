/*
 * Resolves a Typeface from baseline and text-align values, optionally with a GenericFontFamily.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver2 {
    Typeface resolveFinal(GenericFontFamily familyName, Alignment3 baseline, int textAlign);

    Typeface resolve(Alignment3 baseline, int textAlign);
}
