/*
 * Per-clause record of a select. It keeps the owner, the key, three Function3 callbacks, a value
 * and a ClauseBlock, and holds whatever the clause registered in target. flush releases that
 * registration by target type. An ErrorResult gets onCancellation with the index and the owner's
 * context. A VoidAction is disposed. Anything else, including null, is left alone.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SelectClauseEntry {
    public Object target;
    public final SelectImpl owner;
    public final Object key;
    public final Function3 onEnter;
    public final Function3 onExit;
    public final Object value;
    public final ClauseBlock range;
    public final Function3 onUpdate;
    public int index;

    public SelectClauseEntry(SelectImpl selectImpl, Object key, Function3 onEnter, Function3 onExit, Object value,
            ClauseBlock range, Function3 onUpdate) {
        this.owner = selectImpl;
        this.key = key;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.value = value;
        this.range = range;
        this.onUpdate = onUpdate;
        // index starts at -1, and flush passes it unchanged to onCancellation.
        this.index = -1;
    }

    public final void flush() {
        Object object = this.target;
        if (object instanceof ErrorResult) {
            ((ErrorResult) object).onCancellation(this.index, this.owner.context);
            return;
        }
        VoidAction action;
        if (object instanceof VoidAction) {
            action = (VoidAction) object;
        } else {
            action = null;
        }
        if (action != null) {
            action.dispose();
        }
    }
}
