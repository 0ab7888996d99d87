/*
 * Renders a count of elements into output sizes; opacity defaults to zero.
 */
package unnamed;

public interface ElementPainter {

    default float getOpacity() {
        return 0.0f;
    }

    void render(ElementFactory factory, int elementCount, int[] resolvables, LayoutDirection direction, int[] outputSizes);
}
