/*
 * Callback that receives one Play services ConnectionResult per call.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onConnectionResult(final ConnectionResult connectionResult);
}
