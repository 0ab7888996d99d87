/*
 * Immutable API options with an enabled flag and a name, read from a TaskDispatcher builder, with
 * value equality over both fields.
 */
package unnamed;

import java.util.Objects;

public final class SettingsValue implements ApiOptions
{
    public static final SettingsValue DEFAULT;

    public final boolean enabled;
    public final String name;

    static {
        // DEFAULT sets value to false and takes the name from whatever the fresh builder's holder
        // contains.
        TaskDispatcher builder = new TaskDispatcher((byte) 14);
        builder.value = Boolean.FALSE;
        DEFAULT = new SettingsValue(builder);
    }

    public SettingsValue(TaskDispatcher builder) {
        this.enabled = (Boolean) builder.value;
        this.name = (String) builder.holder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SettingsValue)) return false;
        SettingsValue another = (SettingsValue) other;
        return enabled == another.enabled && Objects.equals(name, another.name);
    }

    @Override
    public int hashCode() {
        // The leading null is hashed too. It stays consistent with equals because both use only
        // enabled and name.
        return Objects.hash(null, enabled, name);
    }
}
