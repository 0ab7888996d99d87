package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A nudge of the map from the move dialog. The order is fixed: LocalMapConfig.directionVector maps
 * ordinals 0 to 3 to a step north, west, east and south, and 4 to undoing the adjustment.
 */
public enum MoveDirection {
    UP,
    LEFT,
    RIGHT,
    DOWN,
    RESET;

    /** Every direction in declaration order, as the move dialog's result is looked up by name. */
    public static final List<MoveDirection> actions = Collections.unmodifiableList(Arrays.asList(values()));
}
