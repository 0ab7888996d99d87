/*
 * Exposes a view's opacity and its four edge coordinates.
 */
package unnamed;

public interface ViewBounds {
    boolean isOpaque();

    int getLeft();

    int getTop();

    int getRight();

    int getBottom();
}
