/*
 * Exposes a zero default mode; loading the class also allocates an empty LongObjectHashMap.
 */
package unnamed;

public abstract class Defaults6 {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new LongObjectHashMap(0);
    }
}
