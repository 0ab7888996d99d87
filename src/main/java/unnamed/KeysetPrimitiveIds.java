package unnamed;

import java.util.HashMap;

/**
 * A variable scope of the script runtime: names bound here, the enclosing scope, and the
 * evaluator that runs code in it. Reads and assignments fall back to the enclosing scopes.
 */
public final class KeysetPrimitiveIds {
    public final KeysetPrimitiveIds parent;
    public final Object evaluator;
    private final HashMap<String, ScriptValue> values = new HashMap<>();

    public KeysetPrimitiveIds(Object evaluator) {
        this(null, evaluator);
    }

    private KeysetPrimitiveIds(KeysetPrimitiveIds parent, Object evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /** A new scope inside this one, run by the same evaluator. */
    public final KeysetPrimitiveIds createChild() {
        return new KeysetPrimitiveIds(this, this.evaluator);
    }

    /** Binds name in this scope, hiding any binding of an enclosing scope. */
    public final void define(String name, ScriptValue value) {
        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    /** Assigns to the nearest scope that binds name, or binds it here when none does. */
    public final void setVariable(String name, ScriptValue value) {
        for (KeysetPrimitiveIds scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.define(name, value);
                return;
            }
        }
        define(name, value);
    }

    /** The value of the nearest binding of name, or UNDEFINED. */
    public final ScriptValue getVariable(String name) {
        for (KeysetPrimitiveIds scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.values.get(name);
            if (value != null) {
                return value;
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
