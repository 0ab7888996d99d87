package unnamed;

/**
 * A stack frame of a crash report's thread (FrameRecord is the value class): pc, symbol, file,
 * offset and importance, compared by value.
 */
public abstract class Row {
}
