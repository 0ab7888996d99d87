/*
 * Wraps a font callback so that a retrieved typeface is first applied to the given TextPaint
 * through the TextAppearance, then passed to the wrapped callback with its flag unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceApplier2 extends TextAppearanceFontCallback {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint textPaint;
    public final TextAppearanceFontCallback fontCallback;

    public TypefaceApplier2(final TextAppearance textAppearance, final Context context, final TextPaint textPaint, final TextAppearanceFontCallback fontCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.fontCallback = fontCallback;
    }

    @Override
    public final void onFontRetrieved(final Typeface typeface, final boolean b) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface on the paint.
        this.textAppearance.applyToPaint(this.context, this.textPaint, typeface);
        this.fontCallback.onFontRetrieved(typeface, b);
    }

    /**
     * Failures are only forwarded and leave the paint untouched.
     */
    @Override
    public final void onFontRetrievalFailed(final int n) {
        this.fontCallback.onFontRetrievalFailed(n);
    }
}
