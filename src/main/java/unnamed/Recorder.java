/*
 * Receiver of a sequence of values, fields, objects and int pairs, closed by finish. flush does
 * nothing unless overridden, and useWith applies a function to getState() and a given value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Recorder {
    default void flush() {
    }

    Object getState();

    void reset();

    void putValue(Object result);

    void putField(int fieldId, Object value);

    void putObject(int fieldId, Object value);

    void putPair(int first, int second);

    void putInts(int fieldId, int first, int second);

    void finish();

    default void useWith(Object t, Function2 function2) {
        function2.invoke(this.getState(), t);
    }
}
