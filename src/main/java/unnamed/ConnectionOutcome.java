/*
 * Holds a ConnectionResult together with an int request code; the constructor runs
 * NullChecks.checkNotNull on the result before storing it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionOutcome {
    public final ConnectionResult connectionResult;
    public final int requestCode;

    public ConnectionOutcome(ConnectionResult connectionResult, int requestCode) {
        NullChecks.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.requestCode = requestCode;
    }
}
