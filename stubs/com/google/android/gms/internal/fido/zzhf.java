// Stand-in for com.google.android.gms.internal.fido.zzhf (play-services-fido; the app's name for
// the failure of parsing a CBOR value, e.g. one nested too deep).
package com.google.android.gms.internal.fido;

public class zzhf extends Exception {
    public zzhf(String message) {
        super(message);
    }
}
