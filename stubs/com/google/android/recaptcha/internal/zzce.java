// Stand-in for com.google.android.recaptcha.internal.zzce (recaptcha, not served): a reCAPTCHA
// failure with its error code and detail code.
package com.google.android.recaptcha.internal;

public class zzce extends Exception {
    public final int code;
    public final int detail;

    public zzce(int code, int detail, Throwable cause) {
        super("reCAPTCHA error " + code + "/" + detail, cause);
        this.code = code;
        this.detail = detail;
    }
}
