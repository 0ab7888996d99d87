package unnamed;

import java.util.ArrayList;

/**
 * A mutable list of names or entries, filled in one place and then handed on.
 */
public final class TriggerNameList extends ArrayList<Object> {
}
