// Stand-in for play-services-base's zaah (a sign-in button config: version, size, color, scopes),
// with the constructor that the app's parcel creator calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zaah extends AbstractSafeParcelable {
    private final int version;
    private final int buttonSize;
    private final int colorScheme;
    private final Scope[] scopes;

    public zaah(int version, int buttonSize, int colorScheme, Scope[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, buttonSize);
        SafeParcelWriter.writeInt(out, 3, colorScheme);
        SafeParcelWriter.writeTypedArray(out, 4, scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
