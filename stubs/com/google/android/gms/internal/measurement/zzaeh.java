// Stand-in for play-services-measurement's zzaeh, the shaded protobuf's invalid-message exception;
// wasThrownFromInputStream tells that it was thrown while reading from a stream.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {
    public boolean wasThrownFromInputStream;

    public zzaeh(String message) {
        super(message);
    }

    public zzaeh(String message, IOException cause) {
        super(message, cause);
    }

    public zzaeh(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
