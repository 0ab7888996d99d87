package unnamed;

/**
 * The pointer a drag follows: its id (-1 while no pointer is tracked) and the last pressed
 * position, x in the high and y in the low 32 bits as float bits.
 */
public final class PointerTracker2 {
    public long pointerId = -1L;
    public long position;
}
