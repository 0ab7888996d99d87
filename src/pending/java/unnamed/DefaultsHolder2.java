/*
 * Holds a singleton instance and a shared default handle that wraps the EmptyMaps.EMPTY constant.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final DefaultsHolder2 INSTANCE = new DefaultsHolder2();
    public static final ClosableHandle defaultValue = new ClosableHandle(EmptyMaps.EMPTY);
}
