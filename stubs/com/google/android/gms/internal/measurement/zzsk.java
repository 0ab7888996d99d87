// Stand-in for play-services-measurement's zzsk: an output stream could not be synced to disk.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzsk extends IOException {
    public zzsk(String message) {
        super(message);
    }
}
