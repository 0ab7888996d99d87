package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A number in the script interpreter: true unless zero or NaN, written without a fraction when it
 * is whole.
 */
public final class KeyStatusSuccess implements ScriptValue {
    public final Double status;

    public KeyStatusSuccess(Double status) {
        this.status = status == null ? Double.valueOf(Double.NaN) : status;
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        if ("toString".equals(method)) {
            return new StringValue(asString());
        }
        throw new IllegalStateException(asString() + "." + method + " is not a function.");
    }

    @Override
    public String asString() {
        double value = this.status;
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        if (value == Math.rint(value) && Math.abs(value) < 1e21) {
            return new BigDecimal(value).toPlainString();
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    @Override
    public Double asNumber() {
        return this.status;
    }

    @Override
    public Boolean asBoolean() {
        double value = this.status;
        return !Double.isNaN(value) && value != 0.0;
    }

    /** Numbers hold no items. */
    @Override
    public Iterator iterator2() {
        return Collections.emptyIterator();
    }

    /** Numbers are immutable, so the value is its own copy. */
    @Override
    public ScriptValue dup() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyStatusSuccess && this.status.equals(((KeyStatusSuccess) other).status);
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
