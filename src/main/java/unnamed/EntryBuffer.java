package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rollout assignments (RolloutAssignments) active in this process, attached to each crash
 * event. Readers get a copy taken under the buffer's lock.
 */
public final class EntryBuffer {
    public final List entries = new ArrayList();

    public final synchronized List getEntries() {
        return Collections.unmodifiableList(new ArrayList(this.entries));
    }
}
