package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Waits for Google Play services to be installed again while its "updating" dialog shows: when
 * the package com.google.android.gms is added, the dialog's dispatcher dismisses it and the
 * receiver stops listening. context is the context it was registered with, null once unregistered.
 */
public final class ReceiverRegistration extends BroadcastReceiver {
    public final TaskDispatcher callback;
    public Context context;

    public ReceiverRegistration(TaskDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        Uri data = intent.getData();
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        if ("com.google.android.gms".equals(packageName)) {
            this.callback.dismissDialog();
            unregister();
        }
    }

    public final synchronized void unregister() {
        if (this.context != null) {
            this.context.unregisterReceiver(this);
        }
        this.context = null;
    }
}
