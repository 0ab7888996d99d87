package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.List;

import androidx.compose.ui.text.android.LayoutCompat;
import androidx.compose.ui.text.android.LayoutIntrinsics;

/**
 * A paragraph's text with its paint set up from the style (size and letter spacing at the
 * density), and the widths it needs: the widest word (min) and the text on one line (max), both
 * measured once on first use. The typefaces resolved while fonts load are kept in cache, newest
 * first; once one of them has changed the intrinsics are stale and must be made again.
 */
public final class ParagraphLayout {
    public final String text;
    public final TextRun style;
    public final List spanStyles;
    public final List placeholders;
    public final LineBreakConfig2 resolver;
    public final Density density;
    public final boolean softWrap;
    public final TextPaint textPaint;
    public final CharSequence charSequence;
    public ParametersBuilder cache;
    private LayoutIntrinsics layoutIntrinsics;

    public ParagraphLayout(String text, TextRun style, List spanStyles, List placeholders, LineBreakConfig2 resolver, Density density, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.resolver = resolver;
        this.density = density;
        this.softWrap = softWrap;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = density.getDensity();
        SpanStyle2 spanStyle = style.spanStyle;
        long fontSize = spanStyle.fontSize;
        // TextUnit: the unit in the high 32 bits (1 sp, 2 em), the float value in the low.
        long fontSizeUnit = fontSize & 0xff00000000L;
        if (fontSizeUnit == 0x100000000L) {
            paint.setTextSize(density.toPxFromSp(fontSize));
        } else if (fontSizeUnit == 0x200000000L) {
            paint.setTextSize(paint.getTextSize() * Float.intBitsToFloat((int) fontSize));
        }
        long letterSpacing = spanStyle.letterSpacing;
        long letterSpacingUnit = letterSpacing & 0xff00000000L;
        if (letterSpacingUnit == 0x100000000L) {
            float textSize = paint.getTextSize();
            if (textSize != 0.0f) {
                paint.setLetterSpacing(density.toPxFromSp(letterSpacing) / textSize);
            }
        } else if (letterSpacingUnit == 0x200000000L) {
            paint.setLetterSpacing(Float.intBitsToFloat((int) letterSpacing));
        }
        this.textPaint = paint;
        this.charSequence = text;
    }

    private LayoutIntrinsics intrinsics() {
        LayoutIntrinsics current = this.layoutIntrinsics;
        if (current == null) {
            // First-strong LTR, the default for an unset text direction.
            current = new LayoutIntrinsics(this.charSequence, this.textPaint, LayoutCompat.DEFAULT_TEXT_DIRECTION);
            this.layoutIntrinsics = current;
        }
        return current;
    }

    public final float getMinIntrinsicWidth() {
        return intrinsics().getMinIntrinsicWidth();
    }

    public final float getMaxIntrinsicWidth() {
        return intrinsics().getMaxIntrinsicWidth();
    }

    /** Whether a typeface resolved for this text has since changed (a font finished loading). */
    public final boolean isAvailable() {
        for (ParametersBuilder node = this.cache; node != null; node = (ParametersBuilder) node.keyBytes) {
            if (((TypefaceResult) node.params).getValue() != node.idRequirement) {
                return true;
            }
        }
        return false;
    }
}
