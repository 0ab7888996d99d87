package unnamed;

import java.util.List;

/**
 * A script value with named properties. invokeMethodOn runs a method call on such an object: the
 * method is the property of that name, which must be a function.
 */
public interface ScriptObjectOps {
    boolean hasProperty(String name);

    ScriptValue getProperty(String name);

    void setProperty(String name, ScriptValue value);

    /** Calls target's function property method with args in scope; any other property or none fails. */
    static ScriptValue invokeMethodOn(ScriptObjectOps target, ScriptValue method, KeysetPrimitiveIds scope, List args) {
        String name = method.asString();
        if (!target.hasProperty(name)) {
            throw new IllegalArgumentException("Object has no function " + name);
        }
        ScriptValue member = target.getProperty(name);
        if (!(member instanceof ScriptObject)) {
            throw new IllegalArgumentException(name + " is not a function");
        }
        return ((ScriptObject) member).call(scope, args);
    }
}
