package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A graphics layer: the drawing properties and recorded content of one layer, kept in a RenderLayer
 * (GraphicsLayerProvider hands these out and takes them back). clipEnabled clips the content to
 * the layer's shape; a shape that has to be clipped by a path keeps it in clipPath with
 * hardwareClip set. enabled is set once the layer is released, which discards what it recorded.
 */
public final class ClipRegion {
    public final RenderLayer impl;
    public boolean enabled;
    public boolean clipEnabled;
    public boolean hardwareClip;
    public PathWrapper clipPath;
    /** The block that draws the layer's content into a draw scope, or null before recording. */
    public Function1<Object, ?> drawBlock;

    public ClipRegion(RenderLayer impl) {
        this.impl = impl;
    }

    public float getAlpha() {
        return this.impl.getAlpha();
    }

    public void setAlpha(float alpha) {
        if (this.impl.getAlpha() != alpha) {
            this.impl.setAlpha(alpha);
        }
    }

    /** The animated value of the layer (its alpha), as the fade animations set it each frame. */
    public void setFloatValue(float value) {
        setAlpha(value);
    }

    /** Draws the layer's recorded content into drawScope; a layer with no content draws nothing. */
    public void drawContent(Object drawScope) {
        Function1<Object, ?> block = this.drawBlock;
        if (block != null) {
            block.invoke(drawScope);
        }
    }

    /** Applies the release marked by enabled: a released layer drops its recorded display list. */
    public void apply() {
        if (this.enabled) {
            this.drawBlock = null;
            this.impl.discardDisplayList();
        }
    }
}
