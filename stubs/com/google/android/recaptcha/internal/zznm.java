// Stand-in for com.google.android.recaptcha.internal.zznm (recaptcha, not served; the shaded
// protobuf's InvalidWireTypeException).
package com.google.android.recaptcha.internal;

public class zznm extends zznn {
    public zznm(String message) {
        super(message);
    }
}
