/*
 * Binder stub whose role is fixed by the constructor used. Kind 0 is a cancelable callback around
 * a ValueHolder9, and kind 1 is a camera-move listener around a ProductDetailsCallback.
 * dispatchDefaultTransaction routes each transaction code to the held object by kind and writes a
 * no-exception reply for the codes it handles.
 */
package unnamed;

import android.os.Parcel;

import com.ralbemex.ralbemex.mapcache.MapCacheFragment;

import kotlin.jvm.functions.Function0;

public final class OnCameraMoveListenerStub extends ServiceCallbackStub {
    public final byte kind;
    public final Object self;

    public OnCameraMoveListenerStub(MultiRoleHolder multiRoleHolder, ProductDetailsCallback productDetailsCallback) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", (byte) 4);
        this.kind = (byte) 1;
        this.self = productDetailsCallback;
    }

    @Override
    public final boolean dispatchDefaultTransaction(int i, Parcel data, Parcel reply) {
        byte b = this.kind;
        Object obj = this.self;
        switch (b) {
            case 0:
                ValueHolder9 cancelable = (ValueHolder9) obj;
                // Code 1 runs the stored function unless the LocationUpdater is stopped, code 2 is
                // acknowledged without action, and any other code returns false so the transaction
                // counts as unhandled.
                if (i == 1) {
                    if (!((LocationUpdater) cancelable.value).stopped) {
                        ((Function0) cancelable.holder).invoke();
                    }
                } else if (i != 2) {
                    return false;
                } else {
                    cancelable.getClass();
                }
                reply.writeNoException();
                return true;
            default:
                boolean z = false;
                // Only code 1 is handled, by passing the owner to the target's accept; every other
                // code returns false with no reply written.
                if (i == 1) {
                    ProductDetailsCallback productDetailsCallback = (ProductDetailsCallback) obj;
                    ((MapCacheFragment) productDetailsCallback.target).accept((MultiRoleHolder) productDetailsCallback.owner);
                    reply.writeNoException();
                    z = true;
                }
                return z;
        }
    }

    public OnCameraMoveListenerStub(ValueHolder9 cancelable) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", (byte) 4);
        this.kind = (byte) 0;
        this.self = cancelable;
    }
}
