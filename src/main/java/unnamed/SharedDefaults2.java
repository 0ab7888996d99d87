/*
 * Singleton holder that exposes SharedMode.DEFAULT as the default mode.
 */
package unnamed;

public final class SharedDefaults2 {
    public static final SharedDefaults2 INSTANCE = new SharedDefaults2();

    public static final SharedMode DEFAULT_MODE = SharedMode.DEFAULT;
}
