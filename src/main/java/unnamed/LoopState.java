package unnamed;

/**
 * Shared state of a drag-tracking loop: the position of the pointer change that started a drag,
 * packed as two floats (x high, y low). It starts unspecified (both halves NaN) and stays so until a
 * move is seen.
 */
public final class LoopState {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public long position = UNSPECIFIED;
}
