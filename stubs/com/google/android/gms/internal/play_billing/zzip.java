// Stand-in for billing's zzip, its shaded protobuf's uninitialized-message exception, with the
// no-argument constructor that the app calls; zza() turns it into the invalid-message exception.
package com.google.android.gms.internal.play_billing;

public final class zzip extends RuntimeException {
    public zzip() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public zzip(zzhr message) {
        this();
    }

    public final zzhb zza() {
        return new zzhb(getMessage());
    }
}
