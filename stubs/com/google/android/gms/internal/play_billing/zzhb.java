// Stand-in for billing's zzhb, its shaded protobuf's invalid-message exception, with the
// (message, cause) constructor that the app calls beside the library's own.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzhb extends IOException {
    public zzhb(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public zzhb(String message) {
        super(message);
    }

    public zzhb(String message, Exception cause) {
        super(message, cause);
    }
}
