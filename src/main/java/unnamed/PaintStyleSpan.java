/*
 * Applies a draw style to the paint of the text it spans. The default style switches the paint to
 * fill, while a stroke style sets stroke mode, width, miter, join and cap and clears any path
 * effect.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public PaintStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint drawn) {
        // A null paint is ignored.
        if (drawn != null) {
            if (ComposeParcelUtils.nullSafeEquals(this.style, DrawStyleDefaults.DEFAULT)) {
                drawn.setStyle(Paint.Style.FILL);
            } else if (this.style instanceof StrokeStyle2) {
                drawn.setStyle(Paint.Style.STROKE);
                StrokeStyle2 strokeStyle = (StrokeStyle2) this.style;
                drawn.setStrokeWidth(strokeStyle.width);
                drawn.setStrokeMiter(strokeStyle.miter);
                int join = strokeStyle.join;
                Paint.Join strokeJoin;
                // Join codes 0, 1 and 2 map to miter, round and bevel; any other code falls back
                // to miter, e.g. 5 gives miter.
                if (join == 0) {
                    strokeJoin = Paint.Join.MITER;
                } else if (join == 1) {
                    strokeJoin = Paint.Join.ROUND;
                } else if (join == 2) {
                    strokeJoin = Paint.Join.BEVEL;
                } else {
                    strokeJoin = Paint.Join.MITER;
                }

                drawn.setStrokeJoin(strokeJoin);
                int cap = strokeStyle.cap;
                Paint.Cap strokeCap;
                // Cap codes 0, 1 and 2 map to butt, round and square; any other code falls back to
                // butt.
                if (cap == 0) {
                    strokeCap = Paint.Cap.BUTT;
                } else if (cap == 1) {
                    strokeCap = Paint.Cap.ROUND;
                } else if (cap == 2) {
                    strokeCap = Paint.Cap.SQUARE;
                } else {
                    strokeCap = Paint.Cap.BUTT;
                }

                drawn.setStrokeCap(strokeCap);
                // Clearing the path effect stops an effect left on the paint from altering the
                // stroke.
                drawn.setPathEffect(null);
            } else {
                // Any style that is neither the default nor a stroke style reaches
                // throwNoWhenBranchMatched.
                DispatchHelper.throwNoWhenBranchMatched();
            }
        }
    }
}
