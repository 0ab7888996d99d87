// Stand-in for com.google.android.recaptcha.internal.zznn (recaptcha, not served; the copy of
// protobuf's InvalidProtocolBufferException shaded into it).
package com.google.android.recaptcha.internal;

import java.io.IOException;

public class zznn extends IOException {
    public zznn(String message) {
        super(message);
    }
}
