package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A boolean value; in the script interpreter it reads as "true"/"false" and as the number 1 or 0.
 */
public final class BooleanValue implements ObservableValue, ScriptValue {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    /** A boxed value; null (an entity without a value) reads as false. */
    public BooleanValue(Boolean value) {
        this(value != null && value.booleanValue());
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        if ("toString".equals(method)) {
            return new StringValue(asString());
        }
        throw new IllegalStateException("Cannot call method " + method + " on a boolean");
    }

    @Override
    public String asString() {
        return this.value ? "true" : "false";
    }

    @Override
    public Double asNumber() {
        return this.value ? 1.0 : 0.0;
    }

    @Override
    public Boolean asBoolean() {
        return this.value;
    }

    @Override
    public Iterator iterator2() {
        return Collections.emptyIterator();
    }

    /** Booleans are immutable, so the value is its own copy. */
    @Override
    public ScriptValue dup() {
        return this;
    }
}
