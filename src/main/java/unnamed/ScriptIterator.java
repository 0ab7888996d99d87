package unnamed;

import java.util.Iterator;

/**
 * Iterates an object's property names as script strings.
 */
public final class ScriptIterator implements Iterator {
    public final Iterator keys;

    public ScriptIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return new StringValue((String) this.keys.next());
    }
}
