/*
 * Serializable value that wraps a byte array and passes 0 to its base.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayValue extends ValueBase implements Serializable {
    public final byte[] data;

    public ByteArrayValue(byte[] data) {
        super(0);
        // Throws NullPointerException on null data before it is stored.
        data.getClass();
        this.data = data;
    }
}
