/*
 * Hands a single byte to FlatBufferTable's constructor and adds no behaviour of its own.
 */
package unnamed;

public final class SingleByteValue extends FlatBufferTable {
    public SingleByteValue(byte b) {
        super(b);
    }
}
