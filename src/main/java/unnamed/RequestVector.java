package unnamed;

import java.util.Arrays;

/**
 * A growable array of pending requests: content holds them in slots 0 until size, and grows when
 * full.
 */
public final class RequestVector {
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

    /** Empties the vector; the slots are cleared so the requests can be collected. */
    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
