/*
 * Holds one shared DefaultSettings instance, created once when the class initializes.
 */
package unnamed;

public final class DefaultSettings extends AppPaths implements OffsetCalculator {
    public static final DefaultSettings instance;

    static {
        instance = new DefaultSettings();
    }
}
