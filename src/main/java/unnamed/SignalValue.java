package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A control-flow signal of the script interpreter (continue, break, return): it unwinds the
 * running statements and carries no value of its own.
 */
public final class SignalValue implements ScriptValue {
    public final String name;

    public SignalValue(String name) {
        this.name = name;
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + method + " on a " + this.name + " signal");
    }

    @Override
    public String asString() {
        return this.name;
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

    /** Signals are shared single instances, so a copy is the signal itself. */
    @Override
    public ScriptValue dup() {
        return this;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
