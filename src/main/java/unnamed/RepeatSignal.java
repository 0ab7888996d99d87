package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A control-flow signal of the script interpreter: the statement that yields it asks to be
 * evaluated once more by the function running it. Like the other signals it carries no value.
 */
public final class RepeatSignal implements ScriptValue {
    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + method + " on a repeat signal");
    }

    @Override
    public String asString() {
        return "repeat";
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Iterator iterator2() {
        return Collections.emptyIterator();
    }

    /** A signal holds no state, so it is its own copy. */
    @Override
    public ScriptValue dup() {
        return this;
    }

    @Override
    public String toString() {
        return "repeat";
    }
}
