/*
 * A key of name, StreamAttributes and socket address whose equality and hash cover all three, with
 * a constant null taking the third hash slot.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Arrays;

public final class CompositeKey2 {
    public String name;
    public StreamAttributes type;
    public SocketAddress data;

    @Override
    public final boolean equals(Object obj) {
        // Any other type or null gives false; name and type must not be null on the receiving
        // object, or equals throws.
        if (obj instanceof CompositeKey2) {
            CompositeKey2 other = (CompositeKey2) obj;
            if (!name.equals(other.name) || !type.equals(other.type)
                || !ContextBuilder.areEqual(null, null)) {
                return false;
            }
            return ContextBuilder.areEqual(this.data, other.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{name, type, null, data});
    }
}
