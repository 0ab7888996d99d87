package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints with a shader made beforehand, whatever the size it is drawn at: the paint
 * gets opaque black under the shader, then the alpha.
 */
public final class ColorSource extends ProgressCallback {
    public final Shader shader;

    public ColorSource(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final void onProgress(float alpha, long size, PaintWrapper paint) {
        paint.setColor(Color2.BLACK);
        paint.setShader(this.shader);
        paint.setAlpha(alpha);
    }
}
