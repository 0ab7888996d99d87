// Stand-in for play-services-measurement's zzsi: a URI that does not name a local file.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzsi extends IOException {
    public zzsi(String message) {
        super(message);
    }
}
