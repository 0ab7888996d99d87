/*
 * Abstract PreviewResult base that fixes an item position as index at construction.
 */
package unnamed;

public abstract class IndexHolder implements PreviewResult {

    public final int index;

    public IndexHolder(int itemPosition) {
        index = itemPosition;
    }
}
