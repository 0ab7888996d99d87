// Stand-in for play-services-basement's zzak: binding a Google Play services connection failed with
// the connection result held in switch_.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zzak extends Exception {
    public final ConnectionResult switch_;
    public final ConnectionResult zza;

    public zzak(ConnectionResult result) {
        this.switch_ = result;
        this.zza = result;
    }
}
