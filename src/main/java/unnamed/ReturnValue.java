package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The signal of a return statement: it unwinds the running statements up to the function call,
 * which answers with value.
 */
public final class ReturnValue implements ScriptValue {
    public final ScriptValue value;

    public ReturnValue(ScriptValue value) {
        this.value = value;
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        return this.value.callMethod(method, scope, args);
    }

    @Override
    public String asString() {
        return this.value.asString();
    }

    @Override
    public Double asNumber() {
        return this.value.asNumber();
    }

    @Override
    public Boolean asBoolean() {
        return this.value.asBoolean();
    }

    @Override
    public Iterator iterator2() {
        return this.value.iterator2();
    }

    @Override
    public ScriptValue dup() {
        return new ReturnValue(this.value.dup());
    }
}
