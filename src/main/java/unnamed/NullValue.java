package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The script value "null": the string "null", the number 0, false, with no methods and nothing to iterate. */
public final class NullValue extends BaseValue implements ScriptValue {
    public NullValue() {
    }

    /** The null constant value; the argument is not used. */
    public NullValue(Object unused) {
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + method + " on null");
    }

    @Override
    public String asString() {
        return "null";
    }

    @Override
    public Double asNumber() {
        return 0.0;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Iterator iterator2() {
        return Collections.emptyIterator();
    }

    /** There is one null value, so a copy is the value itself. */
    @Override
    public ScriptValue dup() {
        return ScriptValue.NULL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullValue;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "null";
    }
}
