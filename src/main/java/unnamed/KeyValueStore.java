/*
 * String-keyed store contract with lookup, lazy getOrPut, a membership test and a map view.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface KeyValueStore {
    Object get(String key);

    ByteBufferSource getOrPut(String key, Function0 function0);

    boolean contains(Object value);

    Map asMap();
}
