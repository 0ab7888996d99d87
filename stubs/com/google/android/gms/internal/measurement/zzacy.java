// Stand-in for play-services-measurement's zzacy, the shaded protobuf's out-of-space exception for
// writes past the end of an output array.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzacy extends IOException {
    public zzacy(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public zzacy(int position, int limit, int length, Throwable cause) {
        super("Pos: " + position + ", limit: " + limit + ", len: " + length, cause);
    }
}
