/*
 * A script function value that holds parameter names, body statements and the environment it was
 * defined in. A call creates a child of that defining environment and binds each parameter to an
 * argument evaluated in the caller's environment. It then evaluates the statements in order until
 * one yields a ReturnValue, whose value is returned; otherwise the result is undefined. dup copies
 * the name and statement lists but shares the environment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserFunction extends ScriptObject {

    public final ArrayList argNames;
    public final ArrayList bodyStatements;
    public final KeysetPrimitiveIds environment;

    public UserFunction(String name, ArrayList parameters, List functionBodyStatements,
                        KeysetPrimitiveIds environment) {
        super(name);
        this.argNames = new ArrayList();
        this.environment = environment;
        if (!parameters.isEmpty()) {
            Iterator item = parameters.iterator();

            while (item.hasNext()) {
                ScriptValue param = (ScriptValue) item.next();
                // Each parameter value is converted to a string, which becomes the binding name.
                this.argNames.add(param.asString());
            }
        }

        // The body list is copied, so later changes to the passed-in list do not affect this
        // function.
        this.bodyStatements = new ArrayList(functionBodyStatements);
    }

    public UserFunction(UserFunction source) {
        super(source.name);
        this.argNames = new ArrayList(source.argNames.size());
        this.argNames.addAll(source.argNames);
        this.bodyStatements = new ArrayList(source.bodyStatements.size());
        this.bodyStatements.addAll(source.bodyStatements);
        // The environment is shared rather than copied, so a copy resolves names in the same
        // defining scope.
        this.environment = source.environment;
    }

    @Override
    public final ScriptValue dup() {
        return new UserFunction(this);
    }

    @Override
    public final ScriptValue call(KeysetPrimitiveIds callerEnv, List args) {
        KeysetPrimitiveIds execEnv = this.environment.createChild();
        // The body runs with the child environment's evaluator, while each argument uses the
        // caller environment's evaluator.
        TaskDispatcher dispatcher = (TaskDispatcher) execEnv.evaluator;

        // Arguments are evaluated in the caller's environment; missing ones become undefined.
        for (int i = 0; i < this.argNames.size(); ++i) {
            // Arguments beyond the parameter count are never evaluated, and extra parameters are
            // bound to UNDEFINED.
            if (i < args.size()) {
                String key = (String) this.argNames.get(i);
                ScriptValue arg = (ScriptValue) args.get(i);
                execEnv.define(key, ((TaskDispatcher) callerEnv.evaluator).evaluateNode(callerEnv, arg));
            } else {
                execEnv.define((String) this.argNames.get(i), ScriptValue.UNDEFINED);
            }
        }

        Iterator statements = this.bodyStatements.iterator();

        while (statements.hasNext()) {
            ScriptValue statement = (ScriptValue) statements.next();
            ScriptValue result = dispatcher.evaluateNode(execEnv, statement);
            // A RepeatSignal makes the same statement run once more, and only that second result
            // is checked for a return.
            if (result instanceof RepeatSignal) {
                result = dispatcher.evaluateNode(execEnv, statement);
            }

            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value;
            }
        }

        // Reached when no statement returns, including when the body is empty.
        return ScriptValue.UNDEFINED;
    }
}
