package unnamed;

/**
 * The calls into the shared-counter natives of the data store library, for Kotlin code (the
 * library's NativeSharedCounter is internal to it). nativeBridge hands each call on to the one
 * native instance that SharedCounterHandle holds.
 */
public final class VersionCounter {
    public static final VersionCounter nativeBridge = new VersionCounter();

    private VersionCounter() {
    }

    /** Cuts the file behind fd to the counter's size; 0 on success. */
    public int nativeTruncateFile(int fd) {
        return SharedCounterHandle.sharedCounter.nativeTruncateFile(fd);
    }

    /** Maps the file behind fd and returns the counter's address, negative on failure. */
    public long nativeCreateSharedCounter(int fd) {
        return SharedCounterHandle.sharedCounter.nativeCreateSharedCounter(fd);
    }

    public int nativeGetCounterValue(long handle) {
        return SharedCounterHandle.sharedCounter.nativeGetCounterValue(handle);
    }

    public int nativeIncrementAndGetCounterValue(long handle) {
        return SharedCounterHandle.sharedCounter.nativeIncrementAndGetCounterValue(handle);
    }
}
