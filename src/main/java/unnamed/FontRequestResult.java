package unnamed;

import android.graphics.Typeface;

/** The outcome of a font request: the typeface, and the result code (0 when it was loaded). */
public final class FontRequestResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontRequestResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
