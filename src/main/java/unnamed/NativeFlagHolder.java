/*
 * Builder for a settings message; setNative calls ensureMutable before writing the flag into the
 * message.
 */
package unnamed;

public final class NativeFlagHolder extends GeneratedBuilder {
    public NativeFlagHolder() {
        super(SettingsMessage2.getDefaultInstance());
    }

    public final void setNative(boolean value) {
        this.ensureMutable();
        SettingsMessage2.setFlag((SettingsMessage2) this.message, value);
    }
}
