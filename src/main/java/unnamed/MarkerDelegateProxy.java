package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the remote {@code com.google.android.gms.maps.model.internal.IMarkerDelegate}
 * interface.
 */
public final class MarkerDelegateProxy extends ServiceProxy3 implements ClickCallback {

    /**
     * @param binder      the {@link android.os.IBinder} to wrap.
     * @param descriptor  the interface descriptor for the remote interface.
     * @param kind        passed through to the superclass.
     */
    public MarkerDelegateProxy(IBinder binder, String descriptor, byte kind) {
        // Adds no fields; only forwards binder, descriptor and kind to the superclass.
        super(binder, descriptor, kind);
    }
}
