/*
 * Builds a Settings3 starting from its default instance. Each of the four setters calls
 * ensureOwnCopy first and then passes its value to the setter of the same name on the held
 * instance.
 */
package unnamed;

public final class SettingsBuilder3 extends MessageBuilder12 {
    public SettingsBuilder3() {
        super(Settings3.getDefaultInstance());
    }

    public final void setEnabled(final boolean b) {
        this.ensureOwnCopy();
        ((Settings3)this.instance).setEnabled(b);
    }

    public final void setListener(final ReadRecord readRecord) {
        this.ensureOwnCopy();
        ((Settings3)this.instance).setListener(readRecord);
    }

    public final void setMode(final PluginVersionInfo pluginVersionInfo) {
        this.ensureOwnCopy();
        ((Settings3)this.instance).setMode(pluginVersionInfo);
    }

    public final void setSource(final SettingsSource source) {
        this.ensureOwnCopy();
        ((Settings3)this.instance).setSource(source);
    }
}
