/*
 * Immutable holder that pairs a value with an index and a width and height.
 */
package unnamed;

public final class Slot{

    public final int index;
    public final int width;
    public final Object value;
    public final int height;

    public Slot(Object obj, int index, int width, int height) {
        this.index = index;
		this.value = obj;
        this.width = width;
        this.height = height;
    }
}
