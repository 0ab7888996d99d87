package unnamed;

import android.os.IBinder;

/**
 * Binder proxy of the map's UI-settings delegate (IUiSettingsDelegate); the calls are made by
 * ConnectionCallbacksAdapter through ServiceProxy3.
 */
public final class SettingsServiceProxy extends ServiceProxy3 {
    public SettingsServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
