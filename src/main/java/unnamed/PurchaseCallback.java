package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * The binder the billing service answers a one-way request through (getPurchaseWithCallback): the
 * result bundle arrives with transaction 1 and is handed to onResult.
 */
public abstract class PurchaseCallback extends AbstractRemoteBinder {
    public PurchaseCallback(String descriptor) {
        super(descriptor);
    }

    public abstract void onResult(Bundle result);

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        onResult((Bundle) ParcelConstants.readFromParcel(data));
        return true;
    }
}
