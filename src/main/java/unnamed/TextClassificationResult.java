/*
 * Value object bundling a text, a packed selection range, its TextClassification and an icon list.
 * Equality, hashing and toString cover all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult result = (TextClassificationResult) other;
        // selection is compared with TextRange.isSame on the packed long. icons is dereferenced
        // directly, so a null icons list throws NullPointerException here.
        return ComposeParcelUtils.nullSafeEquals(this.text, result.text) && TextRange.isSame(this.selection, result.selection) && ComposeParcelUtils.nullSafeEquals(this.textClassification, result.textClassification) && this.icons.equals(result.icons);
    }

    @Override
    public final int hashCode() {
        int flags = TextRange.ZERO;
        // Folds text, selection, classification and icons with multiplier 31. text,
        // textClassification and icons are all dereferenced, so a null in any of them throws
        // NullPointerException.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + HashUtils.combine(this.text.hashCode() * 31, 31, this.selection)) * 31);
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + TextRange.rangeToString(this.selection) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
