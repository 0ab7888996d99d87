/*
 * Turns a fixed letter spacing into the paint's em-relative spacing by dividing it by the text
 * size times the horizontal scale. Drawing and measuring apply the same value, so layout matches
 * what is drawn. For example, spacing 2 at size 20 and scale 1 gives 0.1.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        float scaledSize = textPaint.getTextScaleX() * textSize;
        // A zero scaled size would make the division infinite, so the paint is left unchanged.
        if (scaledSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / scaledSize);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        float scaledSize = textPaint.getTextScaleX() * textSize;
        if (scaledSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / scaledSize);
    }
}
