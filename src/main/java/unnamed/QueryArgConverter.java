package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashSet;

/**
 * Turns the $0, $1.. arguments of a realm query into the engine's argument array. The values and
 * the array are allocated through allocator, so its cleanupValues releases them.
 */
public final class QueryArgConverter {

    private QueryArgConverter() {
    }

    public static QueryArgs convertQueryArgs(FlexibleHolder allocator, Object[] args) {
        int count = args.length;
        long arrayPtr = realmcJNI.new_queryArgArray(count);
        realm_query_arg_t array = new realm_query_arg_t(arrayPtr, false);
        for (int i = 0; i < count; i++) {
            realm_query_arg_t arg = new realm_query_arg_t();
            arg.setNb_args(1);
            arg.setIs_list(false);
            arg.setArg(toValue(allocator, args[i]));
            realmcJNI.queryArgArray_setitem(arrayPtr, array, i, arg.swigCPtr, arg);
        }
        ((LinkedHashSet) ((AppComponent) allocator.target).entries).add(new NativeQueryArg(arrayPtr, array));
        return new QueryArgs(count, array);
    }

    /** One argument as an engine value: null, text, a number, a boolean, a time or a managed object. */
    private static realm_value_t toValue(FlexibleHolder allocator, Object value) {
        if (value == null) {
            return allocator.newNullValue();
        } else if (value instanceof String) {
            return allocator.newStringValue((String) value);
        } else if (value instanceof Boolean) {
            return allocator.newBooleanValue((Boolean) value);
        } else if (value instanceof Double) {
            return allocator.newDoubleValue((Double) value);
        } else if (value instanceof Float) {
            return allocator.newFloatValue((Float) value);
        } else if (value instanceof Number) {
            return allocator.newIntValue(((Number) value).longValue());
        } else if (value instanceof CounterSource) {
            return allocator.newTimestampValue((CounterSource) value);
        } else if (value instanceof byte[]) {
            return allocator.newBinaryValue((byte[]) value);
        } else if (value instanceof MapStateHolder && ((MapStateHolder) value).currentState() != null) {
            return allocator.newLinkValue(((MapStateHolder) value).currentState());
        }
        throw new IllegalArgumentException("Unsupported query argument type: " + value.getClass().getName());
    }
}
