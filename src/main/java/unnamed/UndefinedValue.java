package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The script value "undefined": the string "undefined", the number NaN, false, with no methods and nothing to iterate. */
public final class UndefinedValue implements ScriptValue {
    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + method + " on undefined");
    }

    @Override
    public String asString() {
        return "undefined";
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

    /** There is one undefined value, so a copy is the value itself. */
    @Override
    public ScriptValue dup() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
