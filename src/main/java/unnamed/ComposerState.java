package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The state of a composer copy that an error report reads: its slot table, whether it has changes
 * not yet applied, and where the composition sits in its parent (the parent's trace frames, empty
 * for a root composition).
 */
public final class ComposerState {
    public final TableData slotTable = new TableData();
    public boolean isDirty;
    public List context = Collections.emptyList();

    public final List getContext() {
        return this.context;
    }
}
