/*
 * Applies a named font to a TextView with the system font-weight adjustment and passes each new
 * Typeface to the acceptor. The base typeface is refreshed whenever the view's paint carries a
 * typeface this class did not produce, so repeated calls do not stack a weight on top of an
 * earlier result.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

public final class TypefaceApplier3 {
    public String requestedFontName;
    public Typeface baseTypeface;
    public Typeface lastSeenTypeface;
    public final Acceptor acceptor;
    public final TextView textView;

    public TypefaceApplier3(TextView textView, Acceptor acceptor) {
        this.textView = textView;
        this.acceptor = acceptor;
    }

    public final boolean applyFont(String str) {
        Typeface tyifaceCreationParams = this.baseTypeface;
        TextView textViewIfDynamic = this.textView;
        Paint typeface = textViewIfDynamic.getPaint();
        // If the paint's typeface is not the one produced last time, something else changed it, so
        // it becomes the new base. For example, on the first call lastSeenTypeface is null, so the
        // current paint typeface T becomes the base.
        if (this.lastSeenTypeface != typeface.getTypeface()) {
            tyifaceCreationParams = typeface.getTypeface();
            this.baseTypeface = tyifaceCreationParams;
        }
        int fontWeightAdjustment = 0;
        // The adjustment is read only on API 31 and later; Integer.MAX_VALUE marks it as undefined
        // and is treated as 0.
        if (Build.VERSION.SDK_INT >= 31 && (fontWeightAdjustment = RuntimeChecks.getFontWeightAdjustment(textViewIfDynamic.getContext().getResources().getConfiguration())) == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        }
        if (fontWeightAdjustment == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        }
        Typeface typeface_after = TextViewHelper.createWeightedTypeface(tyifaceCreationParams, str, fontWeightAdjustment);
        // When no typeface can be created, false is returned and neither lastSeenTypeface nor
        // requestedFontName changes.
        if (typeface_after == null) {
            return false;
        }
        this.lastSeenTypeface = typeface_after;
        this.acceptor.accept(typeface_after);
        this.requestedFontName = str;
        return true;
    }
}
