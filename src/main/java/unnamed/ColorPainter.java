/*
 * Paints its area with one solid color, using the alpha and color filter that applyAlpha and
 * applyColorFilter store for the next draw. Equality and hashing look only at color, so two
 * painters that differ only in alpha or filter compare equal.
 */
package unnamed;

public final class ColorPainter extends AnimationNode {
    public final long color;
    public float alpha = 1.0f;
    public BlendModeColorFilter shader;

    public ColorPainter(long color) {
        this.color = color;
    }

    @Override // unnamed.AnimationNode
    public final boolean applyAlpha(float alpha) {
        // Keeps the value for drawContent to read and always returns true.
        this.alpha = alpha;
        return true;
    }

    @Override // unnamed.AnimationNode
    public final boolean applyColorFilter(BlendModeColorFilter filter) {
        this.shader = filter;
        return true;
    }

    @Override // unnamed.AnimationNode
    public final void drawContent(DrawScope scope) {
        // Reads alpha and shader at draw time, so the most recently applied values are the ones
        // used.
        DrawScope.fillRect(scope, this.color, 0L, this.alpha, this.shader, 86);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorPainter) {
                return ColorComparator.areEqual(this.color, ((ColorPainter) obj).color);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ColorPainter(color=", Color2.toDisplayString(this.color), ")");
    }
}
