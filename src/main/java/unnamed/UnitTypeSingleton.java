/*
 * Provides one shared instance of a PlatformUtils subclass that adds no members of its own.
 */
package unnamed;

public final class UnitTypeSingleton extends PlatformUtils {
    public static final UnitTypeSingleton INSTANCE = new UnitTypeSingleton();
}
