package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * An observer of the work database's tables as its invalidation tracker keeps it: the tables it
 * watches, by id and by name (same order), and the callback told which of them changed.
 */
public final class TableObserverWrapper {
    public final Function1 onInvalidated;
    public final int[] tableIds;
    public final String[] tableNames;

    public TableObserverWrapper(Function1 onInvalidated, int[] tableIds, String[] tableNames) {
        this.onInvalidated = onInvalidated;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    /** Tells the callback the names of its tables whose ids are invalidated, when there are any. */
    public final void notifyTables(Set invalidatedIds) {
        Set<String> changed = new LinkedHashSet<>();
        for (int i = 0; i < this.tableIds.length; i++) {
            if (invalidatedIds.contains(this.tableIds[i])) {
                changed.add(this.tableNames[i]);
            }
        }
        if (!changed.isEmpty()) {
            this.onInvalidated.invoke(changed);
        }
    }
}
