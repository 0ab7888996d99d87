package unnamed;

/**
 * Fills the arguments of the operation last recorded in a change list.
 */
public final class OperationSlots {
    /** Sets object argument parameter of the top operation to value. */
    public static final void writeObjects(Buffer2 buffer, int parameter, Object value) {
        buffer.objectValues[buffer.objectTop - buffer.frames[buffer.frameCount - 1].end + parameter] = value;
    }
}
