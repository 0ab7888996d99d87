/*
 * A LineHeightSpan that resizes each line to a fixed height while keeping the descent-to-height
 * ratio of the font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan
{
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartVertical, int v, Paint.FontMetricsInt fm) {
        int originHeight = fm.descent - fm.ascent;
        // A zero or negative metric height would make the ratio below divide by zero, so such
        // lines are left untouched.
        if (originHeight <= 0) return;
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        // Example: ascent -20 and descent 5 give a height of 25. A lineHeight of 30 makes descent
        // ceil(5*30/25)=6 and ascent 6-30=-24.
        fm.descent = (int) Math.ceil((double) fm.descent * (targetHeight * 1f / originHeight));
        fm.ascent = fm.descent - targetHeight;
    }
}
