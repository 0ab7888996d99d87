/*
 * Zero-argument function that checks a LazyIntSetting and, only when the check passes, launches a
 * SettingStartBlock in scope via CoroutineBuilders.launch. kind selects both the check and the
 * block variant, and invoke returns a Boolean telling whether a launch happened.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalLauncher implements Function0 {
    public final byte kind;
    public final LazyIntSetting setting;
    public final HasSupertype scope;

    public ConditionalLauncher(LazyIntSetting setting, HasSupertype scope, byte kind) {
        this.kind = kind;
        this.setting = setting;
        this.scope = scope;
    }

    // launches the matching start block when the setting allows it; returns whether it was launched
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        HasSupertype scope = this.scope;
        LazyIntSetting setting = this.setting;
        boolean launched = false;
        // Kinds 0 and 2 both use canStartFirst with block variant 0; kind 1 and every other value
        // use canStartSecond with variant 1.
        switch (kind) {
            case 0:
                if (setting.canStartFirst()) {
                    // The launch sits inside the check, so a refused setting creates no block,
                    // starts nothing and leaves launched false.
                    CoroutineBuilders.launch(scope, null, null, new SettingStartBlock(setting, null, (byte) 0), 3);
                    launched = true;
                }
                return launched;
            case 1:
                if (setting.canStartSecond()) {
                    CoroutineBuilders.launch(scope, null, null, new SettingStartBlock(setting, null, (byte) 1), 3);
                    launched = true;
                }
                return launched;
            case 2:
                if (setting.canStartFirst()) {
                    CoroutineBuilders.launch(scope, null, null, new SettingStartBlock(setting, null, (byte) 0), 3);
                    launched = true;
                }
                return launched;
            default:
                if (setting.canStartSecond()) {
                    CoroutineBuilders.launch(scope, null, null, new SettingStartBlock(setting, null, (byte) 1), 3);
                    launched = true;
                }
                return launched;
        }
    }
}
