package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A ruler that a layout may set and the layouts inside it read: kind 1 is a position along x (the
 * left and right rulers), kind 0 a position along y (top and bottom). A derived ruler has a
 * calculation that works its value out from the reading scope and a default value; a ruler that
 * layouts set directly has none.
 */
public final class FrameHandler {
    public final Function2 calculation;
    public final byte kind;

    public FrameHandler(Function2 calculation, byte kind) {
        this.calculation = calculation;
        this.kind = kind;
    }
}
