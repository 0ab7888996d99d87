package unnamed;

import java.util.ArrayList;

/**
 * The monitors watching a file operation, in the order they were added; a write wraps its stream
 * with each of them.
 */
public final class ListenerList extends ArrayList {
}
