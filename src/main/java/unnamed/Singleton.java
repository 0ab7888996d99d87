/*
 * Holds one eagerly created instance and no other state or behavior.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Singleton {

    public static final Singleton INSTANCE = new Singleton();

    static {
        Map emptyMap = Collections.EMPTY_MAP;
    }
}
