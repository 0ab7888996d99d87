// Stand-in for play-services-measurement's zzmk: an API call failed with the status code in switch_.
package com.google.android.gms.internal.measurement;

public class zzmk extends RuntimeException {
    public final int switch_;

    public zzmk(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.switch_ = statusCode;
    }
}
