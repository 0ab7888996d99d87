package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = ContextBuilder.readIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final TaggedLogger2 PERMIT = new TaggedLogger2("PERMIT", (byte) 10);
    public static final TaggedLogger2 TAKEN = new TaggedLogger2("TAKEN", (byte) 10);
    public static final TaggedLogger2 BROKEN = new TaggedLogger2("BROKEN", (byte) 10);
    public static final TaggedLogger2 CANCELLED = new TaggedLogger2("CANCELLED", (byte) 10);
    public static final int segmentSize = ContextBuilder.readIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
