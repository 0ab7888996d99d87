// Stand-in for play-services-measurement's zzaeg, the shaded protobuf's invalid-wire-type exception.
package com.google.android.gms.internal.measurement;

public class zzaeg extends zzaeh {
    public zzaeg() {
        super("Protocol message tag had invalid wire type.");
    }
}
