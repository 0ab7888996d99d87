package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The settings of the JVM built-ins (kind 6 of its merged lambdas), read when the customizer first
 * needs them; built-ins whose settings were never set cannot be customized.
 */
public final class BuiltInsSettingsSupplier implements Function0 {
    public final JvmBuiltInsContainer container;
    public final byte kind;

    public BuiltInsSettingsSupplier(JvmBuiltInsContainer container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BuiltInsSettings settings = this.container.settings;
        if (settings == null) {
            throw new IllegalStateException("The JVM built-ins were used before their settings were set");
        }
        return settings;
    }
}
