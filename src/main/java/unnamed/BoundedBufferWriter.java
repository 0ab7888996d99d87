/*
 * Writes byte slices to a Buffer4 sink while counting the bytes left and the bytes written.
 */
package unnamed;

public final class BoundedBufferWriter {
    public final Buffer4 sink;
    public int remaining;
    public int written;

    public BoundedBufferWriter(Buffer4 sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    public final void writeBytes(byte[] bytes, int offset, int length) {
        this.sink.write(bytes, offset, length);
        // Each write moves length from remaining to written, keeping their sum fixed.
        this.remaining -= length;
        this.written += length;
    }
}
