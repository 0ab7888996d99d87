package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A call node of a script: the operator code (as a decimal string) or the function name, and the
 * argument nodes. The evaluator runs it; as a value it is only code, not a result.
 */
public final class ScriptCall implements ScriptValue {
    public final String name;
    public final ArrayList arguments;

    public ScriptCall(String name, List arguments) {
        this.name = name;
        this.arguments = new ArrayList(arguments);
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + method + " on an unevaluated call to " + this.name);
    }

    @Override
    public String asString() {
        StringBuilder text = new StringBuilder(this.name).append('(');
        for (int i = 0; i < this.arguments.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(((ScriptValue) this.arguments.get(i)).asString());
        }
        return text.append(')').toString();
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Iterator iterator2() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue dup() {
        return new ScriptCall(this.name, this.arguments);
    }

    @Override
    public String toString() {
        return asString();
    }
}
