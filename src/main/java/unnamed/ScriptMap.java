package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain script object: named properties in insertion order. A method call runs the function
 * stored under the method's name.
 */
public class ScriptMap implements ScriptValue, ScriptObjectOps {
    public final LinkedHashMap entries = new LinkedHashMap();

    public ScriptValue get(String key) {
        ScriptValue value = (ScriptValue) this.entries.get(key);
        return value != null ? value : ScriptValue.UNDEFINED;
    }

    public void put(String key, ScriptValue value) {
        // Assigning null deletes the property.
        if (value == null) {
            this.entries.remove(key);
        } else {
            this.entries.put(key, value);
        }
    }

    @Override
    public boolean hasProperty(String name) {
        return this.entries.containsKey(name);
    }

    @Override
    public ScriptValue getProperty(String name) {
        return get(name);
    }

    @Override
    public void setProperty(String name, ScriptValue value) {
        put(name, value);
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        switch (method) {
            case "toString":
                return new StringValue(asString());
            case "hasOwnProperty":
                return new BooleanValue(!args.isEmpty() && hasProperty(((ScriptValue) args.get(0)).asString()));
            default:
                return ScriptObjectOps.invokeMethodOn(this, new StringValue(method), scope, args);
        }
    }

    @Override
    public String asString() {
        return "[object Object]";
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    /** Yields the property names, as script strings, in insertion order. */
    @Override
    public Iterator iterator2() {
        return new ScriptIterator(new ArrayList(this.entries.keySet()).iterator());
    }

    /** A copy of the properties; the values themselves are shared. */
    @Override
    public ScriptValue dup() {
        ScriptMap copy = new ScriptMap();
        for (Object entry : this.entries.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            copy.entries.put(mapEntry.getKey(), mapEntry.getValue());
        }
        return copy;
    }
}
