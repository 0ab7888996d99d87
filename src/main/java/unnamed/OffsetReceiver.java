package unnamed;

/**
 * Takes each drag amount, packed as PackedOffset packs it (x high, y low).
 */
public interface OffsetReceiver {
    void accept(long packedOffset);
}
