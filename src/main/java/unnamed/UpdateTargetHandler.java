/*
 * dispatchAction first ensures the held instance is mutable, then stores the given setting through
 * SettingsMessage6.setConfig.
 */
package unnamed;

public final class UpdateTargetHandler extends AuthException {
    public final void dispatchAction(IntSettingMessage value) {
        ensureMutable();
        SettingsMessage6.setConfig((SettingsMessage6) instance, value);
    }

    public UpdateTargetHandler(GeneratedMessage2 message) {
        super(message);
    }
}
