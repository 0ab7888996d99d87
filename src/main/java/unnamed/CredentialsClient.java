/*
 * Binds to the Google Play services credentials service through a scoped client. The constructor
 * falls back to default settings when given null, then builds its own settings from a builder.
 * getExtras sends the enabled flag as force_save_dialog and the stored name as log_session_id.
 * createServiceInterface reuses a local interface when the binder offers one of the proxy type,
 * and otherwise wraps the binder in a new proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CredentialsClient extends ScopedGmsClient {
    public final SettingsValue settings;

    public CredentialsClient(Context context, Looper looper, MapSession mapSession, SettingsValue settingsValue, ClientConnection errorHolder, ClientConnection errorHolder2) {
        super(context, looper, 68, mapSession, errorHolder, errorHolder2);
        if (settingsValue == null) {
            settingsValue = SettingsValue.DEFAULT;
        }
        TaskDispatcher builder = new TaskDispatcher((byte) 14);
        // The false written first is replaced at once by the settings' enabled flag.
        builder.value = Boolean.valueOf(false);
        builder.value = Boolean.valueOf(settingsValue.enabled);
        builder.holder = settingsValue.name;
        // This overwrites the name just stored, so only the generated token remains in holder when
        // the new settings are built.
        builder.holder = RandomTokenGenerator.generateToken();
        this.settings = new SettingsValue(builder);
    }

    @Override
    public final Bundle getExtras() {
        SettingsValue settingsValue = this.settings;
        settingsValue.getClass();
        Bundle bundle = new Bundle();
        // The consumer package is sent as null.
        bundle.putString("consumer_package", null);
        bundle.putBoolean("force_save_dialog", settingsValue.enabled);
        bundle.putString("log_session_id", settingsValue.name);
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface;
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process returns its own interface object, which is used directly
        // when it already has the proxy type.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (queryLocalInterface instanceof ServiceBinderProxy2) {
            iInterface = (ServiceBinderProxy2) queryLocalInterface;
        } else {
            iInterface = new ServiceBinderProxy2(iBinder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService", (byte) 2);
        }
        return iInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}
