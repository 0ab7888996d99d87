// Stand-in for com.google.android.gms.internal.fido.zzho (play-services-fido; the app's name for
// the failure of reading a CBOR value as a type it is not).
package com.google.android.gms.internal.fido;

public class zzho extends zzhf {
    public zzho(String message) {
        super(message);
    }
}
