package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the metadata a log statement hands to its handlers; the defaults carry none: nothing to
 * hand on, no keys, size 0 (FallbackAdapter). AbstractPackedListView holds a site's and a scope's.
 */
public abstract class AbstractPackedList {

    public void bindAll(HandlerRegistry2 handlerRegistry, ReadContext2 readContext) {
    }

    public int size() {
        return 0;
    }

    public Set<ClassKey> keySet() {
        return Collections.emptySet();
    }
}
