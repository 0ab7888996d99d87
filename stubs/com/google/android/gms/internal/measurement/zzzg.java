// Stand-in for play-services-measurement's zzzg: a logging failure that the logger's error handler
// rethrows instead of swallowing.
package com.google.android.gms.internal.measurement;

public class zzzg extends RuntimeException {
    public zzzg(String message) {
        super(message);
    }

    public zzzg(String message, Throwable cause) {
        super(message, cause);
    }
}
