// Stand-in for com.google.firebase.auth.MultiFactorInfo (firebase-auth, not served): one enrolled
// second factor; m() is the app's name for its factor id.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class MultiFactorInfo extends AbstractSafeParcelable {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract long getEnrollmentTimestamp();

    public abstract String getFactorId();

    public String m() {
        return getFactorId();
    }
}
