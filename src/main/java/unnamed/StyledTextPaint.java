/*
 * A TextPaint that remembers the last color, brush, shadow, decoration, alpha and shader source it
 * was given, and changes the underlying Paint only when a new value differs. Color and shader
 * exclude each other: applying a color drops the cached shader, and applying a ColorSource shader
 * clears the remembered color. Stroke settings, blend mode and shader go through a PaintWrapper
 * that is created on first use and kept in drawStyle.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

/**
 * A {@link TextPaint} that keeps track of the color, draw style, shadow, text decoration and shader
 * it was last given.
 */
public final class StyledTextPaint extends TextPaint {
    /**
     * Set to null whenever a shader is applied, so the next setColor2 call always takes effect.
     */
    public Color2 color;

    public DrawStyle brush;
    public PaintWrapper drawStyle;

    public ProgressCallback shaderSource;
    public PackedSize3 shaderSize;


    public Shadow shadow;
    public TextDecoration textDecoration;
    /**
     * Stored as a byte, while setAlphaValue compares it with an int argument.
     */
    public byte alpha;


    /**
     * Produces the shader only when its value is first requested. Rebuilt only when the source or
     * size changes.
     */
    public GraphNode2 shaderLazy;

    public final void setColor2(long value) {
        Color2 current = color;
        // Nothing happens when the color matches the remembered one, and the value 16L is never
        // applied.
        if ((current == null ? true : !ColorComparator.isSameColor(current.packed, value)) && value != 16L) {
            color = new Color2(value);
            setColor(ColorFactory.toArgb(value));

            // remove any shader
            this.shaderLazy = null;
            this.shaderSource = null;
            this.shaderSize = null;
            setShader(null);
        }
    }


    public final void setBrush(DrawStyle brush) {
        // A null brush, or one equal to the current brush, leaves the paint unchanged.
        if (brush != null && !ComposeParcelUtils.nullSafeEquals(this.brush, brush)) {
            this.brush = brush;
            if (brush.equals(DrawStyleDefaults.DEFAULT)) {
                // The default draw style only switches the paint to FILL and returns.
                setStyle(Paint.Style.FILL);
                return;
            } else if (brush instanceof StrokeStyle2) {

                // A stroke style copies width, miter, join and cap into the paint through the
                // wrapper and clears any path effect.
                getDrawStyle().setStyle(1);
                getDrawStyle().setStrokeWidth(((StrokeStyle2) brush).width);
                ((Paint) getDrawStyle().target).setStrokeMiter(((StrokeStyle2) brush).miter);
                getDrawStyle().setStrokeJoin(((StrokeStyle2) brush).join);
                getDrawStyle().setStrokeCap(((StrokeStyle2) brush).cap);

                ((Paint) getDrawStyle().target).setPathEffect(null);
            } else {
                // Any other brush type reaches throwNoWhenBranch.
                DispatchHelper.throwNoWhenBranch();
            }


        }
    }



    /**
     * The wrapper is created once and reused by every later call.
     */
    public final PaintWrapper getDrawStyle() {
        PaintWrapper pathStyle = drawStyle;
        if (pathStyle != null) {
            return pathStyle;
        }

        pathStyle = new PaintWrapper(this);
        return this.drawStyle = pathStyle;
    }


    public final void setShadow(Shadow value) {
        if (value != null && !ComposeParcelUtils.nullSafeEquals(shadow, value)) {
            shadow = value;
            // The default shadow removes the shadow layer instead of setting one.
            if (shadow.equals(Shadow.DEFAULT_SHADOW)) {
                clearShadowLayer();
            } else {
                // A blur radius of 0 would remove the layer in Android's setShadowLayer, so
                // Float.MIN_VALUE is used instead. offset packs two float bit patterns: the high
                // 32 bits become dx and the low 32 bits become dy.
                setShadowLayer((shadow.blurRadius == 0f) ? Float.MIN_VALUE : shadow.blurRadius,
                        Float.intBitsToFloat((int) (shadow.offset >> 32)),
                        Float.intBitsToFloat((int) (shadow.offset & 0xFFFFFFFFL)),
                        ColorFactory.toArgb(shadow.color));
            }
        }
    }


    public final void setAlphaValue(int alpha) {
        if (alpha == this.alpha)
            return;
        // The new alpha is passed to the wrapper's setBlendMode before being stored.
        getDrawStyle().setBlendMode(alpha);
        this.alpha = (byte) alpha;

    }


    public final void setTextDecoration(TextDecoration value) {
        if (value != null && !ComposeParcelUtils.nullSafeEquals(textDecoration, value)) {
            textDecoration = value;
            // (mask | 1) == mask holds exactly when bit 1 is set, and bit 2 works the same way for
            // strike-through. For example, mask 3 turns on both underline and strike-through, and
            // mask 2 turns on only strike-through.
            setUnderlineText((textDecoration.mask | 1) == textDecoration.mask);
            setStrikeThruText((textDecoration.mask | 2) == textDecoration.mask);
        }
    }


    public final void setShaderSource(ProgressCallback newShaderSource, long size, float alpha) {
        // A null source clears the cached shader state and the Paint's shader.
        if (newShaderSource == null) {
            this.shaderLazy = null;
            this.shaderSource = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }

        if (newShaderSource instanceof SolidColorShader) {
            // A solid-color source becomes a plain color with alpha combined in, which also drops
            // any shader through setColor2.
            setColor2(PlatformUtils.scaleDuration(alpha, ((SolidColorShader) newShaderSource).color));
            return;
        }

        if (newShaderSource instanceof ColorSource) {
            // the shader is only recreated when the source or the size changed
            boolean sameSize = false;
            // sameSize can be true only when the source is unchanged and a size has been
            // remembered.
            boolean nullsafeEquals = ComposeParcelUtils.nullSafeEquals(shaderSource, newShaderSource);
            if (nullsafeEquals) {
                PackedSize3 packedSize = shaderSize;
                sameSize = packedSize == null ? false : PackedSize3.isSameSize(packedSize.packedValue, size);
            }

            // 9205357640488583168L is the sentinel size that never gets a shader
            if (!sameSize && size != 9205357640488583168L) {
                this.shaderSource = newShaderSource;
                this.shaderSize = new PackedSize3(size);
                this.shaderLazy = StateHolder.createLazy(new DispatchFunction0(newShaderSource, size));
            }

            // Reading the lazy value builds the shader on first use. Without a cached lazy shader,
            // the shader is cleared.
            getDrawStyle().setShader(shaderLazy != null ? (Shader)shaderLazy.getValue() : null );
            this.color = null;
            // Alpha is applied after the shader has been set.
            MiscUtils.setTextAlpha(this, alpha);
            return;
        }

        DispatchHelper.throwNoWhenBranch();
    }

    public StyledTextPaint(int flags) {
        // The flags are passed unchanged to TextPaint.
        super(flags);
    }
}
