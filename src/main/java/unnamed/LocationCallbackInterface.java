package unnamed;

import android.os.IInterface;

/** The location callback binder interface (com.google.android.gms.location.ILocationCallback). */
public interface LocationCallbackInterface extends IInterface {
    void onLocationListEmpty();
}
