// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzamg (firebase-auth, not served;
// the shaded protobuf's InvalidWireTypeException): a tag with a wire type that is not valid.
package com.google.android.gms.internal.firebase_auth_api;

public class zzamg extends zzamd {
    public zzamg(String message) {
        super(message);
    }
}
