// Stand-in for play-services-measurement's zzafy, the shaded protobuf's uninitialized-message
// exception; for_() turns it into the invalid-message exception.
package com.google.android.gms.internal.measurement;

public class zzafy extends RuntimeException {
    public zzafy() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public zzaeh for_() {
        return new zzaeh(getMessage());
    }
}
