// Stand-in for play-services-measurement's zzvr: the codec of a UUID-valued flag (a UUID from and to
// its string form).
package com.google.android.gms.internal.measurement;

import java.util.UUID;

public final class zzvr {
    public zzvr() {
    }

    public UUID decode(String value) {
        return UUID.fromString(value);
    }

    public String encode(UUID value) {
        return value.toString();
    }
}
