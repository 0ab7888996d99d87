// Stand-in for com.google.firebase.auth.MultiFactorInfo (firebase-auth, not served): one enrolled
// second factor.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class MultiFactorInfo extends AbstractSafeParcelable {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract long getEnrollmentTimestamp();

    public abstract String getFactorId();
}
