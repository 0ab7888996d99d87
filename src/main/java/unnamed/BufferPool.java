package unnamed;

/** Where a chunked output stream gets the buffers it writes into. */
public final class BufferPool {
    public final SharedHelpers allocator;

    public BufferPool(SharedHelpers allocator) {
        this.allocator = allocator;
    }
}
