/*
 * Binder interface that delivers location results and location availability changes.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzk;

public interface ILocationCallback extends IInterface {
    void onLocationResult(zzk result);

    void onLocationAvailability();
}
