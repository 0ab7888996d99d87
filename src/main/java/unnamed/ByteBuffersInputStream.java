/*
 * Reads a series of ByteBuffers from an iterator as one InputStream without moving the buffers'
 * own positions. advanceBuffer loads the next buffer and picks how it is read: a heap buffer
 * through its backing array at arrayOffset, a direct buffer by its raw address through
 * UnsafeAccess. Both read methods return -1 once bufferIndex reaches bufferCount. They move to the
 * next buffer as soon as position reaches the current limit. bufferIndex, bufferCount, buffers and
 * currentBuffer must be set before the first read.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBuffersInputStream extends InputStream {
    public long address;
    
    public byte[] array;
    
    public int arrayOffset;
    
    public Iterator buffers;
    
    public int bufferCount;
    
    public ByteBuffer currentBuffer;
    
    public boolean hasArray;
    
    public int bufferIndex;
    
    public int position;

    /**
     * Called after bytes are consumed. Reaching the limit loads the next buffer, so a later read
     * does not begin at the end of a buffer.
     */
    public final void advancePosition(int bytesConsumed) {
        this.position += bytesConsumed;
        if (this.position == this.currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        int toRead;
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        // A single call never spans two buffers. With limit 10, position 7 and len 5, only 3 bytes
        // are returned.
        int remaining = this.currentBuffer.limit() - this.position;
        if (len > remaining) {
            len = remaining;
        }
        toRead = len;
        if (this.hasArray) {
            System.arraycopy(this.array, this.position + this.arrayOffset, b, off, toRead);
            advancePosition(toRead);
        } else {
            // The buffer's own position is saved and restored around the relative get, so anyone
            // else holding the buffer sees it unchanged.
            int pos = this.currentBuffer.position();
            this.currentBuffer.position(this.position);
            this.currentBuffer.get(b, off, toRead);
            this.currentBuffer.position(pos);
            advancePosition(toRead);
        }
        return toRead;
    }

    @Override
    public final int read() {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        int byteVal;
        if (this.hasArray) {
            int pos = this.position;
            this.position = pos + 1;
            byteVal = this.array[pos + this.arrayOffset];
        } else {
            // Reads the byte at the direct buffer's base address plus the stream's position.
            byte b = UnsafeAccess.ACCESSOR.getByteUnsupported(this.address + this.position);
            this.position++;
            byteVal = b;
        }
        if (this.position == this.currentBuffer.limit()) {
            advanceBuffer();
        }
        // Masking gives 0..255, so byte -1 comes back as 255 and is not confused with end of
        // stream.
        return byteVal & 255;
    }

    public final boolean advanceBuffer() {
        // bufferIndex is bumped even when the iterator is exhausted. That is how it reaches
        // bufferCount and makes later reads return -1.
        this.bufferIndex++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        this.currentBuffer = (ByteBuffer) this.buffers.next();
        this.position = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
            return true;
        }
        this.hasArray = false;
        UnsafeAccessor accessor = UnsafeAccess.ACCESSOR;
        
        // The address field is read by offset for the single-byte reads. array is cleared because
        // this path does not use it.
        this.address = accessor.unsafe.getLong(this.currentBuffer, UnsafeAccess.ADDRESS_FIELD_OFFSET);
        this.array = null;
        return true;
    }
}
