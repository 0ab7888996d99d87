/*
 * Immutable value holding a start time, an end time, a pastMetadata flag and the last ItemMessage,
 * all set once in the constructor.
 */
package unnamed;

public final class SizedRange {
    public final long endTime;
    public final ItemMessage lastMessage;
    public final boolean pastMetadata;
    public final long startTime;

    public SizedRange(long startTime, long endTime, boolean pastMetadata, ItemMessage lastMessage) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.pastMetadata = pastMetadata;
        this.lastMessage = lastMessage;
    }
}
