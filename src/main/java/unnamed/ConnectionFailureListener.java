/*
 * Single-method callback that receives a Play services ConnectionResult on failure.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener
{
    void onConnectionFailed(final ConnectionResult p0);
}
