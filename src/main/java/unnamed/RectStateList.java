package unnamed;

/**
 * A list of rect states: the first size slots of elements hold them.
 */
public final class RectStateList {
    public Object[] elements = new Object[0];
    public int size;

    public final boolean isNotEmpty() {
        return this.size != 0;
    }
}
