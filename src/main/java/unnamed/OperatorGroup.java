package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The operators of one family of the script runtime, picked by kind: 0 bitwise, 1 comparison,
 * 2 control flow, 3 logical, 4 loops, 5 arithmetic, 6 calls of named functions (every call name
 * without an operator code), 7 variables, objects and arrays. The dispatcher registers each group
 * under the codes of its operators and hands it the call's name, scope and argument nodes; the
 * group evaluates the arguments it needs through the scope's evaluator.
 */
public final class OperatorGroup {
    public final byte kind;
    public final ArrayList operators = new ArrayList();

    public OperatorGroup(byte kind) {
        this.kind = kind;
    }

    public ScriptValue evaluate(String name, KeysetPrimitiveIds scope, ArrayList arguments) {
        if (this.kind == 6) {
            return callFunction(name, scope, arguments);
        }
        OperatorType op = Preconditions2.commandIdOf(name);
        if (!this.operators.contains(op)) {
            throw new IllegalArgumentException("Command " + op + " is not handled by this operator group");
        }
        switch (this.kind) {
            case 0:
                return bitwise(op, scope, arguments);
            case 1:
                return comparison(op, scope, arguments);
            case 2:
                return control(op, scope, arguments);
            case 3:
                return logical(op, scope, arguments);
            case 4:
                return loop(op, scope, arguments);
            case 5:
                return arithmetic(op, scope, arguments);
            default:
                return variable(op, scope, arguments);
        }
    }

    // ---- shared helpers

    private static ScriptValue eval(KeysetPrimitiveIds scope, Object node) {
        return ((TaskDispatcher) scope.evaluator).evaluateNode(scope, (ScriptValue) node);
    }

    private static ScriptValue arg(KeysetPrimitiveIds scope, List arguments, int index) {
        return eval(scope, arguments.get(index));
    }

    private static void requireParams(int count, OperatorType op, ArrayList arguments) {
        Preconditions2.requireAtLeastParams(count, op.name(), arguments);
        Preconditions2.requireAtMostParams(count, op.name(), arguments);
    }

    private static KeyStatusSuccess number(double value) {
        return new KeyStatusSuccess(value);
    }

    private static BooleanValue bool(boolean value) {
        return value ? ScriptValue.TRUE_VALUE : ScriptValue.FALSE_VALUE;
    }

    /** The statements of a block node: the elements of an array literal, or the node itself. */
    private static List statements(Object node) {
        if (node instanceof ScriptArray) {
            ScriptArray array = (ScriptArray) node;
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.get(i));
            }
            return list;
        }
        ArrayList single = new ArrayList();
        single.add(node);
        return single;
    }

    /**
     * Runs statements in order. A break, continue or return signal stops the run and is passed
     * up; otherwise the run yields UNDEFINED.
     */
    private static ScriptValue runStatements(KeysetPrimitiveIds scope, List statements) {
        for (Object statement : statements) {
            ScriptValue result = eval(scope, statement);
            if (result instanceof SignalValue || result instanceof ReturnValue) {
                return result;
            }
        }
        return ScriptValue.UNDEFINED;
    }

    /** Whether a loop must stop after a body result, because of a break or a return. */
    private static boolean endsLoop(ScriptValue result) {
        return result == ScriptValue.BREAK_SIGNAL || result instanceof ReturnValue;
    }

    /** A loop's answer once it ends: a return passes up, a break is used up by the loop. */
    private static ScriptValue loopResult(ScriptValue result) {
        return result instanceof ReturnValue ? result : ScriptValue.UNDEFINED;
    }

    private static boolean isObject(ScriptValue value) {
        return value instanceof ScriptArray || value instanceof ScriptMap || value instanceof ScriptObject;
    }

    // ---- 0: bitwise, on 32-bit integers as in JavaScript

    private static int toInt32(ScriptValue value) {
        return Preconditions2.null2int(value.asNumber());
    }

    private static long toUint32(ScriptValue value) {
        return toInt32(value) & 0xFFFFFFFFL;
    }

    private static ScriptValue bitwise(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        if (op == OperatorType.BITWISE_NOT) {
            requireParams(1, op, arguments);
            return number(~toInt32(arg(scope, arguments, 0)));
        }
        requireParams(2, op, arguments);
        ScriptValue left = arg(scope, arguments, 0);
        ScriptValue right = arg(scope, arguments, 1);
        int shift = (int) (toUint32(right) & 31);
        switch (op) {
            case BITWISE_AND:
                return number(toInt32(left) & toInt32(right));
            case BITWISE_OR:
                return number(toInt32(left) | toInt32(right));
            case BITWISE_XOR:
                return number(toInt32(left) ^ toInt32(right));
            case BITWISE_LEFT_SHIFT:
                return number(toInt32(left) << shift);
            case BITWISE_RIGHT_SHIFT:
                return number(toInt32(left) >> shift);
            default:
                return number(toUint32(left) >>> shift);
        }
    }

    // ---- 1: comparison

    /** The == of JavaScript: values of different types are converted before they are compared. */
    public static boolean looseEquals(ScriptValue left, ScriptValue right) {
        if (left.getClass().equals(right.getClass())) {
            return Preconditions2.primitiveEquals(left, right);
        }
        boolean leftNullish = left instanceof NullValue || left instanceof UndefinedValue;
        boolean rightNullish = right instanceof NullValue || right instanceof UndefinedValue;
        if (leftNullish || rightNullish) {
            return leftNullish && rightNullish;
        }
        if (left instanceof BooleanValue) {
            return looseEquals(number(left.asNumber()), right);
        }
        if (right instanceof BooleanValue) {
            return looseEquals(left, number(right.asNumber()));
        }
        if (left instanceof KeyStatusSuccess && right instanceof StringValue
                || left instanceof StringValue && right instanceof KeyStatusSuccess) {
            return looseEquals(number(left.asNumber()), number(right.asNumber()));
        }
        if (isObject(left) && !isObject(right)) {
            return looseEquals(new StringValue(left.asString()), right);
        }
        if (isObject(right) && !isObject(left)) {
            return looseEquals(left, new StringValue(right.asString()));
        }
        return false;
    }

    /**
     * The relational comparison of JavaScript: two strings compare as text, anything else as
     * numbers. Returns a negative, zero or positive number, or null when a number is NaN (every
     * relation is then false).
     */
    private static Integer compare(ScriptValue left, ScriptValue right) {
        if (left instanceof StringValue && right instanceof StringValue) {
            return left.asString().compareTo(right.asString());
        }
        double leftNumber = left.asNumber();
        double rightNumber = right.asNumber();
        if (Double.isNaN(leftNumber) || Double.isNaN(rightNumber)) {
            return null;
        }
        return Double.compare(leftNumber == 0.0 ? 0.0 : leftNumber, rightNumber == 0.0 ? 0.0 : rightNumber);
    }

    private static ScriptValue comparison(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        requireParams(2, op, arguments);
        ScriptValue left = arg(scope, arguments, 0);
        ScriptValue right = arg(scope, arguments, 1);
        switch (op) {
            case EQUALS:
                return bool(looseEquals(left, right));
            case NOT_EQUALS:
                return bool(!looseEquals(left, right));
            case IDENTITY_EQUALS:
                return bool(Preconditions2.primitiveEquals(left, right));
            case IDENTITY_NOT_EQUALS:
                return bool(!Preconditions2.primitiveEquals(left, right));
            default:
                break;
        }
        Integer order = compare(left, right);
        if (order == null) {
            return ScriptValue.FALSE_VALUE;
        }
        switch (op) {
            case GREATER_THAN:
                return bool(order > 0);
            case GREATER_THAN_EQUALS:
                return bool(order >= 0);
            case LESS_THAN:
                return bool(order < 0);
            default:
                return bool(order <= 0);
        }
    }

    // ---- 2: control flow

    /** The parameter names of a function node: an array literal of names. */
    private static ArrayList parameters(Object node) {
        return new ArrayList(statements(node));
    }

    private static UserFunction function(String name, KeysetPrimitiveIds scope, ArrayList arguments) {
        List body = arguments.subList(2, arguments.size());
        return new UserFunction(name, parameters(arguments.get(1)), body, scope);
    }

    private static ScriptValue control(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        switch (op) {
            case APPLY: {
                // target.method(args): the argument nodes come as an array literal.
                requireParams(3, op, arguments);
                ScriptValue target = arg(scope, arguments, 0);
                String method = arg(scope, arguments, 1).asString();
                ArrayList values = new ArrayList();
                for (Object node : statements(arguments.get(2))) {
                    values.add(eval(scope, node));
                }
                return target.callMethod(method, scope, values);
            }
            case BLOCK:
                return runStatements(scope.createChild(), arguments);
            case BREAK:
                requireParams(0, op, arguments);
                return ScriptValue.BREAK_SIGNAL;
            case CONTINUE:
                requireParams(0, op, arguments);
                return ScriptValue.CONTINUE_SIGNAL;
            case RETURN:
                Preconditions2.requireAtMostParams(1, op.name(), arguments);
                return new ReturnValue(arguments.isEmpty() ? ScriptValue.UNDEFINED : arg(scope, arguments, 0));
            case IF: {
                // if (condition) { then } else { otherwise }; the else block is optional.
                Preconditions2.requireAtLeastParams(2, op.name(), arguments);
                Preconditions2.requireAtMostParams(3, op.name(), arguments);
                if (arg(scope, arguments, 0).asBoolean()) {
                    return runStatements(scope.createChild(), statements(arguments.get(1)));
                }
                if (arguments.size() == 3) {
                    return runStatements(scope.createChild(), statements(arguments.get(2)));
                }
                return ScriptValue.UNDEFINED;
            }
            case TERNARY:
                requireParams(3, op, arguments);
                return arg(scope, arguments, 0).asBoolean() ? arg(scope, arguments, 1) : arg(scope, arguments, 2);
            case FN: {
                // An anonymous or named function expression: name, parameters, body statements.
                Preconditions2.requireAtLeastParams(2, op.name(), arguments);
                return function(arg(scope, arguments, 0).asString(), scope, arguments);
            }
            case DEFINE_FUNCTION: {
                // A function declaration binds the function under its name in this scope.
                Preconditions2.requireAtLeastParams(2, op.name(), arguments);
                String name = arg(scope, arguments, 0).asString();
                UserFunction function = function(name, scope, arguments);
                scope.define(name, function);
                return function;
            }
            case QUOTE:
                // The argument nodes themselves, not evaluated.
                return new ScriptArray(arguments);
            case SWITCH:
                return runSwitch(scope, arguments);
            default:
                // CASE and DEFAULT are clauses that only a switch reads.
                throw new IllegalArgumentException(op + " is only valid inside a switch");
        }
    }

    /**
     * switch (discriminant) { clauses }: each clause is a CASE(test, statements...) or a
     * DEFAULT(statements...) call. Statements run from the first case whose test is strictly
     * equal to the discriminant (else from the default clause) through the following clauses,
     * until a break, which the switch uses up, or a continue or return, which pass up.
     */
    private static ScriptValue runSwitch(KeysetPrimitiveIds scope, ArrayList arguments) {
        Preconditions2.requireAtLeastParams(1, OperatorType.SWITCH.name(), arguments);
        ScriptValue discriminant = arg(scope, arguments, 0);
        List clauses = arguments.subList(1, arguments.size());
        int start = -1;
        int defaultIndex = -1;
        String caseCode = String.valueOf(OperatorType.CASE.code);
        String defaultCode = String.valueOf(OperatorType.DEFAULT.code);
        for (int i = 0; i < clauses.size() && start < 0; i++) {
            ScriptCall clause = (ScriptCall) clauses.get(i);
            if (caseCode.equals(clause.name)) {
                if (Preconditions2.primitiveEquals(discriminant, eval(scope, clause.arguments.get(0)))) {
                    start = i;
                }
            } else if (defaultCode.equals(clause.name)) {
                defaultIndex = i;
            } else {
                throw new IllegalArgumentException("A switch clause must be a case or a default, not " + clause.name);
            }
        }
        if (start < 0) {
            start = defaultIndex;
        }
        if (start < 0) {
            return ScriptValue.UNDEFINED;
        }
        KeysetPrimitiveIds body = scope.createChild();
        for (int i = start; i < clauses.size(); i++) {
            ScriptCall clause = (ScriptCall) clauses.get(i);
            List clauseArguments = clause.arguments;
            List clauseStatements = caseCode.equals(clause.name)
                    ? clauseArguments.subList(1, clauseArguments.size()) : clauseArguments;
            ScriptValue result = runStatements(body, clauseStatements);
            if (result == ScriptValue.BREAK_SIGNAL) {
                return ScriptValue.UNDEFINED;
            }
            if (result instanceof SignalValue || result instanceof ReturnValue) {
                return result;
            }
        }
        return ScriptValue.UNDEFINED;
    }

    // ---- 3: logical

    private static ScriptValue logical(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        if (op == OperatorType.NOT) {
            requireParams(1, op, arguments);
            return bool(!arg(scope, arguments, 0).asBoolean());
        }
        // && and || answer with an operand, and the right one is evaluated only when needed.
        requireParams(2, op, arguments);
        ScriptValue left = arg(scope, arguments, 0);
        boolean truthy = left.asBoolean();
        if (op == OperatorType.AND ? !truthy : truthy) {
            return left;
        }
        return arg(scope, arguments, 1);
    }

    // ---- 4: loops

    /** The values a for-of loop walks: an array's elements or a string's characters. */
    private static List iterableValues(ScriptValue value) {
        ArrayList values = new ArrayList();
        if (value instanceof ScriptArray) {
            ScriptArray array = (ScriptArray) value;
            for (int i = 0; i < array.length(); i++) {
                values.add(array.get(i));
            }
        } else if (value instanceof StringValue) {
            String text = value.asString();
            for (int i = 0; i < text.length(); i++) {
                values.add(new StringValue(String.valueOf(text.charAt(i))));
            }
        } else {
            throw new IllegalArgumentException(value.asString() + " is not iterable");
        }
        return values;
    }

    /** The keys a for-in loop walks. */
    private static List keys(ScriptValue value) {
        ArrayList keys = new ArrayList();
        Iterator iterator = value.iterator2();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }

    /**
     * for (name in/of object) { body }: var loops assign the name in the enclosing scopes, let and
     * const loops bind it anew in a scope of each iteration.
     */
    private static ScriptValue forEach(KeysetPrimitiveIds scope, ArrayList arguments, List items, boolean freshBinding) {
        String name = arg(scope, arguments, 0).asString();
        List body = statements(arguments.get(2));
        for (Object item : items) {
            KeysetPrimitiveIds iteration = scope.createChild();
            if (freshBinding) {
                iteration.define(name, (ScriptValue) item);
            } else {
                scope.setVariable(name, (ScriptValue) item);
            }
            ScriptValue result = runStatements(iteration, body);
            if (endsLoop(result)) {
                return loopResult(result);
            }
        }
        return ScriptValue.UNDEFINED;
    }

    private static ScriptValue loop(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        switch (op) {
            case WHILE: {
                // while (condition) { body }
                requireParams(2, op, arguments);
                List body = statements(arguments.get(1));
                while (arg(scope, arguments, 0).asBoolean()) {
                    ScriptValue result = runStatements(scope.createChild(), body);
                    if (endsLoop(result)) {
                        return loopResult(result);
                    }
                }
                return ScriptValue.UNDEFINED;
            }
            case FOR_LET: {
                // for (init; condition; update) { body }, with the init bindings in the loop's scope.
                requireParams(4, op, arguments);
                KeysetPrimitiveIds loopScope = scope.createChild();
                eval(loopScope, arguments.get(0));
                List body = statements(arguments.get(3));
                while (eval(loopScope, arguments.get(1)).asBoolean()) {
                    ScriptValue result = runStatements(loopScope.createChild(), body);
                    if (endsLoop(result)) {
                        return loopResult(result);
                    }
                    eval(loopScope, arguments.get(2));
                }
                return ScriptValue.UNDEFINED;
            }
            case FOR_IN:
            case FOR_IN_CONST:
            case FOR_IN_LET:
                requireParams(3, op, arguments);
                return forEach(scope, arguments, keys(arg(scope, arguments, 1)), op != OperatorType.FOR_IN);
            default:
                requireParams(3, op, arguments);
                return forEach(scope, arguments, iterableValues(arg(scope, arguments, 1)), op != OperatorType.FOR_OF);
        }
    }

    // ---- 5: arithmetic

    private static ScriptValue arithmetic(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        switch (op) {
            case NEGATE:
                requireParams(1, op, arguments);
                return number(-arg(scope, arguments, 0).asNumber());
            case PRE_INCREMENT:
            case PRE_DECREMENT:
            case POST_INCREMENT:
            case POST_DECREMENT: {
                // The operand names a variable; the variable is updated and the old (post) or new
                // (pre) value answered.
                requireParams(1, op, arguments);
                String name = arg(scope, arguments, 0).asString();
                double old = scope.getVariable(name).asNumber();
                double updated = op == OperatorType.PRE_INCREMENT || op == OperatorType.POST_INCREMENT ? old + 1 : old - 1;
                scope.setVariable(name, number(updated));
                return number(op == OperatorType.PRE_INCREMENT || op == OperatorType.PRE_DECREMENT ? updated : old);
            }
            default:
                break;
        }
        requireParams(2, op, arguments);
        ScriptValue left = arg(scope, arguments, 0);
        ScriptValue right = arg(scope, arguments, 1);
        switch (op) {
            case ADD:
                // A string or object on either side makes + a concatenation.
                if (left instanceof StringValue || right instanceof StringValue || isObject(left) || isObject(right)) {
                    return new StringValue(left.asString() + right.asString());
                }
                return number(left.asNumber() + right.asNumber());
            case SUBTRACT:
                return number(left.asNumber() - right.asNumber());
            case MULTIPLY:
                return number(left.asNumber() * right.asNumber());
            case DIVIDE:
                return number(left.asNumber() / right.asNumber());
            default:
                return number(left.asNumber() % right.asNumber());
        }
    }

    // ---- 6: calls of named functions

    private static ScriptValue callFunction(String name, KeysetPrimitiveIds scope, ArrayList arguments) {
        ScriptValue function = scope.getVariable(name);
        if (function instanceof ScriptObject) {
            // The function evaluates the argument nodes in the caller's scope itself.
            return ((ScriptObject) function).call(scope, arguments);
        }
        if (function instanceof UndefinedValue) {
            throw new IllegalArgumentException("Function " + name + " is not defined");
        }
        throw new IllegalArgumentException(name + " is not a function");
    }

    // ---- 7: variables, objects and arrays

    private static String typeOf(ScriptValue value) {
        if (value instanceof UndefinedValue) {
            return "undefined";
        }
        if (value instanceof BooleanValue) {
            return "boolean";
        }
        if (value instanceof KeyStatusSuccess) {
            return "number";
        }
        if (value instanceof StringValue) {
            return "string";
        }
        if (value instanceof ScriptObject) {
            return "function";
        }
        return "object";
    }

    private static ScriptValue getIndex(ScriptValue target, ScriptValue index) {
        if (target instanceof ScriptArray && Preconditions2.isNonNegativeInteger(index)) {
            return ((ScriptArray) target).get(index.asNumber().intValue());
        }
        if (target instanceof StringValue && Preconditions2.isNonNegativeInteger(index)) {
            String text = target.asString();
            int position = index.asNumber().intValue();
            return position < text.length() ? new StringValue(String.valueOf(text.charAt(position))) : ScriptValue.UNDEFINED;
        }
        return getProperty(target, index.asString());
    }

    private static ScriptValue getProperty(ScriptValue target, String name) {
        if (target instanceof NullValue || target instanceof UndefinedValue) {
            throw new IllegalArgumentException("Cannot read property " + name + " of " + target.asString());
        }
        if ("length".equals(name)) {
            if (target instanceof ScriptArray) {
                return number(((ScriptArray) target).length());
            }
            if (target instanceof StringValue) {
                return number(target.asString().length());
            }
        }
        if (target instanceof ScriptObjectOps) {
            return ((ScriptObjectOps) target).getProperty(name);
        }
        return ScriptValue.UNDEFINED;
    }

    private static ScriptValue setProperty(ScriptValue target, ScriptValue key, ScriptValue value) {
        if (target instanceof ScriptArray) {
            ScriptArray array = (ScriptArray) target;
            if (Preconditions2.isNonNegativeInteger(key)) {
                array.put(key.asNumber().intValue(), value);
                return value;
            }
            if ("length".equals(key.asString()) && Preconditions2.isNonNegativeInteger(value)) {
                // Shortening an array drops the elements past the new end.
                int length = value.asNumber().intValue();
                array.elements.tailMap(length).clear();
                array.arrayLength = length;
                return value;
            }
            throw new IllegalArgumentException("Invalid array index " + key.asString());
        }
        if (target instanceof ScriptObjectOps) {
            ((ScriptObjectOps) target).setProperty(key.asString(), value);
            return value;
        }
        throw new IllegalArgumentException("Cannot set property " + key.asString() + " of " + target.asString());
    }

    private static ScriptValue variable(OperatorType op, KeysetPrimitiveIds scope, ArrayList arguments) {
        switch (op) {
            case ASSIGN: {
                requireParams(2, op, arguments);
                String name = arg(scope, arguments, 0).asString();
                ScriptValue value = arg(scope, arguments, 1);
                scope.setVariable(name, value);
                return value;
            }
            case CONST: {
                // const name = value, ...: the arguments come as name/value pairs.
                if (arguments.isEmpty() || arguments.size() % 2 != 0) {
                    throw new IllegalArgumentException("CONST requires name/value pairs, found " + arguments.size() + " parameters");
                }
                for (int i = 0; i < arguments.size(); i += 2) {
                    scope.define(arg(scope, arguments, i).asString(), arg(scope, arguments, i + 1));
                }
                return ScriptValue.UNDEFINED;
            }
            case VAR:
                // var name, ...: each name is bound in this scope, undefined until assigned.
                for (int i = 0; i < arguments.size(); i++) {
                    scope.define(arg(scope, arguments, i).asString(), ScriptValue.UNDEFINED);
                }
                return ScriptValue.UNDEFINED;
            case CREATE_ARRAY: {
                ScriptArray array = new ScriptArray();
                for (int i = 0; i < arguments.size(); i++) {
                    array.add(arg(scope, arguments, i));
                }
                return array;
            }
            case CREATE_OBJECT: {
                // The arguments come as key/value pairs.
                if (arguments.size() % 2 != 0) {
                    throw new IllegalArgumentException("CREATE_OBJECT requires key/value pairs, found " + arguments.size() + " parameters");
                }
                ScriptMap object = new ScriptMap();
                for (int i = 0; i < arguments.size(); i += 2) {
                    object.put(arg(scope, arguments, i).asString(), arg(scope, arguments, i + 1));
                }
                return object;
            }
            case EXPRESSION_LIST: {
                ScriptValue last = ScriptValue.UNDEFINED;
                for (int i = 0; i < arguments.size(); i++) {
                    last = arg(scope, arguments, i);
                }
                return last;
            }
            case GET:
                requireParams(1, op, arguments);
                return scope.getVariable(arg(scope, arguments, 0).asString());
            case GET_INDEX:
                requireParams(2, op, arguments);
                return getIndex(arg(scope, arguments, 0), arg(scope, arguments, 1));
            case GET_PROPERTY:
                requireParams(2, op, arguments);
                return getProperty(arg(scope, arguments, 0), arg(scope, arguments, 1).asString());
            case SET_PROPERTY:
                requireParams(3, op, arguments);
                return setProperty(arg(scope, arguments, 0), arg(scope, arguments, 1), arg(scope, arguments, 2));
            case NULL:
                requireParams(0, op, arguments);
                return ScriptValue.NULL;
            case UNDEFINED:
                requireParams(0, op, arguments);
                return ScriptValue.UNDEFINED;
            default:
                requireParams(1, op, arguments);
                return new StringValue(typeOf(arg(scope, arguments, 0)));
        }
    }
}
