/*
 * Value type of the script runtime, covering conversion to string, number and boolean, method
 * calls, iteration and duplication. It also holds shared singletons for undefined, null, loop and
 * return signals, the two booleans and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args);

    String asString();

    Double asNumber();

    Boolean asBoolean();

    Iterator iterator2();

    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    public static final NullValue NULL = new NullValue();
    /**
     * The continue, break and return signals are separate instances of SignalValue that differ
     * only by their label.
     */
    public static final SignalValue CONTINUE_SIGNAL = new SignalValue("continue");
    public static final SignalValue BREAK_SIGNAL = new SignalValue("break");
    public static final SignalValue RETURN_SIGNAL = new SignalValue("return");
    public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    ScriptValue dup();

}
