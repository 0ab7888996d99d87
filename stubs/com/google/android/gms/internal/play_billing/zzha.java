// Stand-in for billing's zzha, its shaded protobuf's invalid-wire-type exception, with the no-argument
// constructor that the app calls.
package com.google.android.gms.internal.play_billing;

public final class zzha extends zzhb {
    public zzha() {
        this("Protocol message tag had invalid wire type.");
    }

    public zzha(String message) {
        super(message);
    }
}
