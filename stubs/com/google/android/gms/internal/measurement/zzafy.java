// Stand-in for play-services-measurement's zzafy, the shaded protobuf's uninitialized-message
// exception; asInvalidProtocolBufferException() (protobuf's name) turns it into the invalid-message exception.
package com.google.android.gms.internal.measurement;

public class zzafy extends RuntimeException {
    public zzafy() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public zzaeh asInvalidProtocolBufferException() {
        return new zzaeh(getMessage());
    }
}
