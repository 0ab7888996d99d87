package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata sent with an RPC call or received with its reply: key and value pairs in the order
 * added.
 */
public final class Headers2 {
    /** Keys and values alternate, key first. */
    public final List namesAndValues = new ArrayList();

    public Headers2() {
    }

    /** Appends the pair of key (its name bytes) and value (the bytes key makes of it). */
    public final void put(HeaderKey key, Object value) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.namesAndValues.add(key.name);
        this.namesAndValues.add(key.toBytes(value));
    }

    /** Removes every pair of key. */
    public final void discardAll(HeaderKey key) {
        for (int i = this.namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (java.util.Arrays.equals(key.name, (byte[]) this.namesAndValues.get(i))) {
                this.namesAndValues.remove(i + 1);
                this.namesAndValues.remove(i);
            }
        }
    }

    /** Appends every pair of other after the pairs already held. */
    public final void addHeaders(Headers2 other) {
        this.namesAndValues.addAll(other.namesAndValues);
    }

    @Override
    public final String toString() {
        return "Metadata(" + this.namesAndValues + ")";
    }
}
