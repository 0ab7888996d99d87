package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shared default values. first and second are the drag-start and drag-stop handlers that do
 * nothing; a draggable node compares its handlers with them to skip launching a handler at all.
 */
public final class Defaults {
    /** (scope, start position, continuation): returns at once. */
    public static final Function3 first = (scope, startPosition, continuation) -> Unit.INSTANCE;
    /** (scope, velocity, continuation): returns at once. */
    public static final Function3 second = (scope, velocity, continuation) -> Unit.INSTANCE;

    private Defaults() {
    }
}
