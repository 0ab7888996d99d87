/*
 * A text span that paints glyphs with a shader produced lazily from a ColorSource, applying a
 * fixed alpha. The shader is computed through a lazy state on first use and reused on later draws.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance
{
    public final ColorSource source;
    public final float alpha;
    public final ParcelableMutableState colorState;
    public final GraphNode2 shaderState;

    public ShaderTextStyle(ColorSource source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        // colorState starts from a fixed packed size constant.
        this.colorState = BoundsSupplier.create(new PackedSize3(9205357640488583168L));
        // The lazy state is built from DispatchingFunction kind 0 bound to this span.
        this.shaderState = StateHolder.createLazy(new DispatchingFunction(this, (byte) 0));
    }

    @Override
    public void updateDrawState(TextPaint glyphPaint) {
        // Alpha is set before the shader on every draw, and the shader is read from the lazy state
        // each time.
        MiscUtils.setTextAlpha(glyphPaint, this.alpha);
        glyphPaint.setShader((Shader) this.shaderState.getValue());
    }
}
