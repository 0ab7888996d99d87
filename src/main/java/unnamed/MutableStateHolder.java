/*
 * Read-only view of a keyed store with a size and a version counter, whose filter, initializer and
 * merger hooks default to null, meaning no hook.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MutableStateHolder {
    Map asMap();

    void clear();

    default Function1 getFilter() {
        return null;
    }

    default Function1 getInitializer() {
        return null;
    }

    default Function2 getMerger() {
        return null;
    }

    int size();

    int version();
}
