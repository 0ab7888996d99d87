// Stand-in for play-services-measurement's zzmk: an API call failed with the status code in
// statusCode.
package com.google.android.gms.internal.measurement;

public class zzmk extends RuntimeException {
    public final int statusCode;

    public zzmk(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
