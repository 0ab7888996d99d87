/*
 * Script-side object that gives the interpreter access to an event's name, parameters and
 * timestamp. callMethod dispatches on the method name and checks the argument count with
 * Preconditions2.requireParamCount. It evaluates each argument node through the context's
 * TaskDispatcher, then reads or writes the KeysetCopy held in eventState.second, which every
 * method shares. Names it does not handle are passed to ScriptMap.callMethod.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventBridgeObject extends ScriptMap {
    public final KmlExporter eventState;

    public EventBridgeObject(KmlExporter eventState) {
        this .eventState = eventState;
    }

    @Override
    public final ScriptValue callMethod(String methodName, KeysetPrimitiveIds context, ArrayList arguments) {
        //  以下是事件类方法的实现
        switch(methodName) {
            case "setEventName" -> {
                Preconditions2.requireParamCount(1, "setEventName", arguments);

                //  设置事件名称方法
                ScriptValue nameArgument = ((TaskDispatcher) context.evaluator).evaluateNode(context, (ScriptValue) arguments.get(0));
                // UNDEFINED and NULL go to Checks.fail and the stored name is not assigned. Any
                // other value is converted with asString, stored, and returned as a new
                // StringValue.
                if (ScriptValue.UNDEFINED.equals(nameArgument) || ScriptValue.NULL.equals(nameArgument)) {
                    Checks.fail("Illegal event name");
                } else {
                    ((KeysetCopy)this .eventState.second).eventName = nameArgument.asString();
                    return new StringValue(nameArgument.asString());
                }
                return null;
            }

            case "setParamValue" -> {
                Preconditions2.requireParamCount(2, "setParamValue", arguments);

                //  设置事件参数值方法
                String paramName = ((TaskDispatcher) context.evaluator).evaluateNode(context, (ScriptValue) arguments.get(0)).asString();
                ScriptValue evaluatedParamValue = ((TaskDispatcher) context.evaluator).evaluateNode(context, (ScriptValue) arguments.get(1));

                KeysetCopy keysetCopy = (KeysetCopy) this.eventState.second;
                Object paramValue = Preconditions2.toJavaValue(evaluatedParamValue);
                Object oldValue = null;

                Map<String, Object> paramsMap = keysetCopy.params;
                // A value that converts to Java null deletes the parameter, so assigning null in
                // script removes the key rather than storing null.
                if (paramValue == null) {
                    paramsMap.remove(paramName);
                } else {
                    // The existing value, or null for an absent key, is passed to
                    // KeysetCopy.mergeValue with the new one, and the result replaces the entry.
                    if (paramsMap.containsKey(paramName)) {
                        oldValue = paramsMap.get(paramName);
                    }

                    Object composedValue = KeysetCopy.mergeValue(oldValue, paramValue, paramName);
                    paramsMap.put(paramName, composedValue);
                }
                // Returns the evaluated argument itself, not the merged value that was stored.
                return (ScriptValue)evaluatedParamValue;
            }

            case "getParams" -> {
                Preconditions2.requireParamCount(0, "getParams", arguments);

                //  获取事件参数方法
                HashMap<String, Object> paramsMap = ((KeysetCopy)this.eventState.second).params;
                // Builds a fresh ScriptMap, passing each value through ExceptionUtils.toDataValue.
                // Adding or removing keys on the returned map leaves params unchanged.
                ScriptMap result = new ScriptMap();
                for (String paramName : (Set<String>) paramsMap.keySet()) {
                    result.setProperty(paramName, ExceptionUtils.toDataValue(paramsMap.get(paramName)));
                }
                return result;
            }

            case "getParamValue" -> {
                Preconditions2.requireParamCount(1, "getParamValue", arguments);

                //  获取事件参数值方法
                String paramName = ((TaskDispatcher) context.evaluator).evaluateNode(context, (ScriptValue) arguments.get(0)).asString();
                Map<String, Object> paramsMap = ((KeysetCopy)this .eventState.second).params;
                Object paramValue = null;
                // A missing parameter is passed to toDataValue as null instead of raising an
                // error.
                if (paramsMap.containsKey(paramName)) {
                    paramValue = paramsMap.get(paramName);
                }

                return ExceptionUtils.toDataValue(paramValue);
            }

            case "getEventName" -> {
                Preconditions2.requireParamCount(0, "getEventName", arguments);

                //  获取事件名称方法
                KeysetCopy keysetCopy = (KeysetCopy)this .eventState.second;
                return new StringValue(keysetCopy.eventName);
            }
            case "getTimestamp" -> {
                Preconditions2.requireParamCount(0, "getTimestamp", arguments);

                //  获取事件时间戳方法
                KeysetCopy keysetCopy = (KeysetCopy)this .eventState.second;
                // The timestamp is widened to double for the script value.
                return new KeyStatusSuccess((double)keysetCopy.timestamp);
            }
        }
        return super.callMethod(methodName, context, arguments);
    }
}
