package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * A paragraph's intrinsics laid out within constraints: the platform layout of its text at the
 * constraints' max width, at most maxLines lines, with an ellipsis where the overflow mode asks for
 * one. With an ellipsis and a bounded height, the lines that do not fit the height are dropped so
 * the ellipsis lands on the last visible line.
 */
public final class Paragraph {
    public final ParagraphLayout intrinsics;
    public final int maxLines;
    public final int overflow;
    public final long constraints;
    public final CharSequence text;
    public final AndroidParagraph androidParagraph;
    public final ArrayList placeholderRects;

    /** overflow is the TextOverflow mode: 1 clip, 2 ellipsis, 3 visible, 4 start and 5 middle ellipsis. */
    public Paragraph(ParagraphLayout intrinsics, int maxLines, int overflow, long constraints) {
        if (PackedConstraints.getMinWidth(constraints) != 0 || PackedConstraints.getMinHeight(constraints) != 0) {
            throw new IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        if (maxLines < 1) {
            throw new IllegalArgumentException("maxLines should be greater than 0");
        }
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
        this.text = intrinsics.charSequence;
        TextUtils.TruncateAt ellipsize = overflow == 2 ? TextUtils.TruncateAt.END
                : overflow == 4 ? TextUtils.TruncateAt.START
                : overflow == 5 ? TextUtils.TruncateAt.MIDDLE : null;
        Layout.Alignment alignment = toLayoutAlignment(intrinsics.style.textAlign);
        float width = PackedConstraints.getMaxWidth(constraints);
        AndroidParagraph first = new AndroidParagraph(this.text, width, intrinsics.textPaint, alignment, ellipsize, false, maxLines);
        int maxHeight = PackedConstraints.getMaxHeight(constraints);
        AndroidParagraph laidOut = first;
        if (ellipsize != null && first.getHeight() > maxHeight && maxLines > 1) {
            // Keep only the lines whose bottom fits, at least one.
            int fitting = 0;
            while (fitting < first.lineCount && first.getLineBottom(fitting) <= maxHeight) {
                fitting++;
            }
            if (fitting != maxLines) {
                laidOut = new AndroidParagraph(this.text, width, intrinsics.textPaint, alignment, ellipsize, false, Math.max(fitting, 1));
            }
        }
        this.androidParagraph = laidOut;
        // Placeholders are only laid out through placeholder spans, which the text does not carry.
        this.placeholderRects = new ArrayList();
    }

    /** TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
    private static Layout.Alignment toLayoutAlignment(int textAlign) {
        switch (textAlign) {
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    /** Draws the text on canvas below the top padding, clipped to the box when lines were cut. */
    public final void render(AutoSizeCallbacks canvas) {
        android.graphics.Canvas target = CanvasProvider.getCanvas(canvas);
        boolean clip = getDidExceedMaxLines();
        target.save();
        if (clip) {
            target.clipRect(0f, 0f, getWidth(), getHeight());
        }
        target.translate(0f, this.androidParagraph.topPadding);
        this.androidParagraph.layout.draw(target);
        target.restore();
    }

    /** Draws the text in color (an unspecified color keeps the paint's) with the given styling. */
    public final void paintWithColor(AutoSizeCallbacks canvas, long color, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        if (color != Color2.UNSPECIFIED) {
            this.intrinsics.textPaint.setShader(null);
            this.intrinsics.textPaint.setColor(ColorFactory.toArgb(color));
        }
        paintStyled(canvas, shadow, decoration, drawStyle);
    }

    /** Draws the text with brush spread over the paragraph's size, at alpha. */
    public final void paintWithBrush(AutoSizeCallbacks canvas, ProgressCallback brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        long size = (long) Float.floatToRawIntBits(getWidth()) << 32 | Float.floatToRawIntBits(getHeight()) & 0xffffffffL;
        brush.onProgress(alpha, size, new PaintWrapper(this.intrinsics.textPaint));
        paintStyled(canvas, shadow, decoration, drawStyle);
    }

    private void paintStyled(AutoSizeCallbacks canvas, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        TextPaint paint = this.intrinsics.textPaint;
        if (Shadow.DEFAULT_SHADOW.equals(shadow)) {
            paint.clearShadowLayer();
        } else {
            // A zero blur would remove the layer, so the smallest blur stands for it.
            paint.setShadowLayer(shadow.blurRadius == 0f ? Float.MIN_VALUE : shadow.blurRadius, Float.intBitsToFloat((int) (shadow.offset >> 32)), Float.intBitsToFloat((int) shadow.offset), ColorFactory.toArgb(shadow.color));
        }
        // Decoration mask: 1 underline, 2 line-through.
        paint.setUnderlineText((decoration.mask & 1) != 0);
        paint.setStrikeThruText((decoration.mask & 2) != 0);
        if (drawStyle instanceof StrokeStyle2) {
            StrokeStyle2 stroke = (StrokeStyle2) drawStyle;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        render(canvas);
    }

    public final float getWidth() {
        return PackedConstraints.getMaxWidth(this.constraints);
    }

    public final float getHeight() {
        return this.androidParagraph.getHeight();
    }

    public final int getLineCount() {
        return this.androidParagraph.lineCount;
    }

    public final boolean getDidExceedMaxLines() {
        return this.androidParagraph.didExceedMaxLines;
    }

    public final ArrayList getPlaceholderRects() {
        return this.placeholderRects;
    }

    public final int getLineForOffset(int offset) {
        return this.androidParagraph.getLineForOffset(offset);
    }

    public final float getLineTop(int line) {
        return this.androidParagraph.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return this.androidParagraph.getLineBottom(line);
    }

    /** The line at the vertical position in paragraph coordinates. */
    public final int getLineForVerticalPosition(float vertical) {
        AndroidParagraph laidOut = this.androidParagraph;
        return laidOut.layout.getLineForVertical((int) vertical - laidOut.topPadding);
    }

    /** The offset nearest to (x, y) in paragraph coordinates. */
    public final int getOffsetForPosition(float x, float y) {
        int line = getLineForVerticalPosition(y);
        return this.androidParagraph.layout.getOffsetForHorizontal(line, x);
    }

    /**
     * With visibleEnd, the end of what is shown: before an ellipsis, and before trailing
     * whitespace and line breaks.
     */
    public final int getLineEnd(int line, boolean visibleEnd) {
        Layout layout = this.androidParagraph.layout;
        if (!visibleEnd) {
            return layout.getLineEnd(line);
        }
        int start = layout.getLineStart(line);
        if (layout.getEllipsisCount(line) > 0) {
            return start + layout.getEllipsisStart(line);
        }
        int end = layout.getLineEnd(line);
        while (end > start && Character.isWhitespace(this.text.charAt(end - 1))) {
            end--;
        }
        return end;
    }

    /** The selection outline of [start, end) in paragraph coordinates. */
    public final PathWrapper getPathForRange(int start, int end) {
        if (start < 0 || start > end || end > this.text.length()) {
            throw new IllegalArgumentException("start(" + start + ") or end(" + end + ") is out of range [0.." + this.text.length() + "], or start > end!");
        }
        Path path = new Path();
        AndroidParagraph laidOut = this.androidParagraph;
        laidOut.layout.getSelectionPath(start, end, path);
        if (laidOut.topPadding != 0 && !path.isEmpty()) {
            path.offset(0.0f, laidOut.topPadding);
        }
        return new PathWrapper(path);
    }
}
