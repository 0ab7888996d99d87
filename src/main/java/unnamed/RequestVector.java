package unnamed;

import java.util.Arrays;

/**
 * A growable array of pending requests: content holds them in slots 0 until size, and grows when
 * full.
 */
public class RequestVector {
    public Object[] content;
    public int size;

    public RequestVector(Object[] content) {
        this.content = content;
    }

    public final void add(Object item) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size++] = item;
    }

    /** Puts item at index; the items from index on move up one slot. */
    public final void insertAt(int index, Object item) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("index " + index + " out of 0.." + this.size);
        }
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        if (index < this.size) {
            System.arraycopy(this.content, index, this.content, index + 1, this.size - index);
        }
        this.content[index] = item;
        this.size++;
    }

    /** Removes the first occurrence of item; false when it is not held. */
    public final boolean remove(Object item) {
        for (int i = 0; i < this.size; i++) {
            if (this.content[i] == item) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the item at index; later items move down one slot. */
    public final Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + " out of 0.." + (this.size - 1));
        }
        Object item = this.content[index];
        int last = this.size - 1;
        if (index < last) {
            System.arraycopy(this.content, index + 1, this.content, index, last - index);
        }
        this.content[last] = null;
        this.size = last;
        return item;
    }

    /** Empties the vector; the slots are cleared so the requests can be collected. */
    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
