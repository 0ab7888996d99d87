// Stand-in for com.google.android.gms.fido.fido2.api.common.zzbc (play-services-fido; the app's
// name for the failure of reading an unknown user-verification requirement).
package com.google.android.gms.fido.fido2.api.common;

public class zzbc extends Exception {
    public zzbc(String value) {
        super(String.format("User verification requirement %s not supported", value));
    }
}
