// Stand-in for play-services-basement's zzak: binding a Google Play services connection failed with
// the connection result held in connectionResult.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zzak extends Exception {
    public final ConnectionResult connectionResult;

    public zzak(ConnectionResult result) {
        this.connectionResult = result;
    }
}
