// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzamd (firebase-auth, not served;
// the copy of protobuf's InvalidProtocolBufferException shaded into it): the checked failure of
// reading a protocol buffer, with factories for the usual causes under protobuf's names.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;

public class zzamd extends IOException {
    public zzamd(String message) {
        super(message);
    }

    /** A tag with a wire type that is not valid. */
    public static zzamg invalidWireType() {
        return new zzamg("Protocol message tag had invalid wire type.");
    }

    /** Input that does not form a valid message. */
    public static zzamd parseFailure() {
        return new zzamd("Protocol message contained an invalid tag (zero) or was otherwise malformed.");
    }

    /** Input that ends inside a field. */
    public static zzamd truncatedMessage() {
        return new zzamd("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    /** A string field whose bytes are not UTF-8. */
    public static zzamd invalidUtf8() {
        return new zzamd("Protocol message had invalid UTF-8.");
    }
}
