/*
 * Character style that gives text a shadow: updateDrawState copies the stored radius, offsets and
 * colour onto the paint's shadow layer whenever the span is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final float dx;
    public final float dy;
    public final float radius;
    public final int shadowColor;

    public ShadowSpan(int shadowColor, float dx, float dy, float radius) {
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.shadowColor);
    }
}
