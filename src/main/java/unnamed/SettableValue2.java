/*
 * Declares a value that exposes its settings and can be set.
 */
package unnamed;

public interface SettableValue2 extends ProviderFunction, SettingsProvider {
    TransformFunction2 getSettings();

    void set(Object value);
}
