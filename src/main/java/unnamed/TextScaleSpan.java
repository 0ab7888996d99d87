/*
 * Span that changes text paint in one of two modes chosen by the mode byte. Mode 0 shifts the
 * baseline by the font ascent times scale, and any other value adds scale to the horizontal skew.
 * Drawing and measuring apply the same change, so the measured layout matches the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float scale;


    public TextScaleSpan(float scale, byte mode) {
        this.mode = mode;
        this.scale = scale;
    }


    @Override
    public final void updateDrawState(TextPaint p) {
        byte mode = this.mode;
        float scale = this.scale;

        switch (mode) {
            case 0: {
                // The ascent is negative, so a positive scale moves the baseline up. Math.ceil
                // rounds toward zero here: an ascent of -21 with scale 0.5 gives -10.5, which
                // becomes -10. Because of +=, this adds to any shift made by other spans.
                p.baselineShift += (int)(float)Math.ceil((double)(p.ascent() * scale));
                break;
            }
            default: {
                // The skew is added rather than set, so nested spans combine their slants.
                p.setTextSkewX(p.getTextSkewX() + scale);
                break;
            }
        }
    }


    @Override
    public final void updateMeasureState(TextPaint p) {
        byte mode = this.mode;
        float scale = this.scale;

        switch (mode) {
            case 0: {
                p.baselineShift += (int)(float)Math.ceil((double)(p.ascent() * scale));
                break;
            }
            default: {
                p.setTextSkewX(p.getTextSkewX() + scale);
                break;
            }
        }
    }
}
