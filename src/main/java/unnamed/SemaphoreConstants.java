/*
 * Holds semaphore tuning values and state markers. Spin cycles and segment size are read from
 * named properties through ContextBuilder, alongside four distinct markers: PERMIT, TAKEN, BROKEN
 * and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = ContextBuilder.readIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final KeyPrefixInfo PERMIT = new KeyPrefixInfo("PERMIT", (byte) 10);
    public static final KeyPrefixInfo TAKEN = new KeyPrefixInfo("TAKEN", (byte) 10);
    public static final KeyPrefixInfo BROKEN = new KeyPrefixInfo("BROKEN", (byte) 10);
    public static final KeyPrefixInfo CANCELLED = new KeyPrefixInfo("CANCELLED", (byte) 10);
    public static final int segmentSize = ContextBuilder.readIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
