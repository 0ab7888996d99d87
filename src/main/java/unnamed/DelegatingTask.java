package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * A native array of realm values (a list argument) kept in a value scope's entries; the scope's
 * cleanup frees the array through delegate.
 */
public final class DelegatingTask {
    public final Values delegate;

    public DelegatingTask(int size) {
        this.delegate = new Values(size);
    }

    public static final class Values {
        public final int size;
        public final realm_value_t array;

        public Values(int size) {
            this.size = size;
            this.array = new realm_value_t(realmcJNI.new_valueArray(size), false);
        }

        public realm_value_t getValues() {
            return array;
        }

        public realm_value_t getArray() {
            return array;
        }
    }
}
