package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * The platform back callback with progress (API 34) that BackCallbackFactory registers: the
 * gesture's start, progress and cancel reach the view callback only while the registrar still
 * holds its registered callback; the completed back always does.
 */
public final class BackInvokedCallbackAdapter implements OnBackAnimationCallback {
    public final BackCallbackRegistrar2 registrar;
    public final ViewCallback viewCallback;

    public BackInvokedCallbackAdapter(BackCallbackRegistrar2 registrar, ViewCallback viewCallback) {
        this.registrar = registrar;
        this.viewCallback = viewCallback;
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.registrar.callback != null) {
            this.viewCallback.onStart(new BackEventCompat(backEvent));
        }
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.registrar.callback != null) {
            this.viewCallback.onProgress(new BackEventCompat(backEvent));
        }
    }

    @Override
    public final void onBackInvoked() {
        this.viewCallback.onComplete();
    }

    @Override
    public final void onBackCancelled() {
        if (this.registrar.callback != null) {
            this.viewCallback.onCancel();
        }
    }
}
