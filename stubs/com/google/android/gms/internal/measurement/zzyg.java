// Stand-in for play-services-measurement's zzyg: carries the stack of a log call site as the cause
// attached to a log record.
package com.google.android.gms.internal.measurement;

public class zzyg extends Exception {
    public zzyg(String message, Throwable cause) {
        super(message, cause);
    }
}
