// Stand-in for com.google.firebase.auth.internal.zzaj (firebase-auth, not served; the app's name
// for the multi-factor resolver): what a sign-in that needs a second factor hands back, so the
// user can pick a factor and finish it.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;
import java.util.List;

public class zzaj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaj> CREATOR = new Parcelable.Creator<zzaj>() {
        @Override
        public zzaj createFromParcel(Parcel in) {
            ClassLoader loader = zzaj.class.getClassLoader();
            return new zzaj((List) in.readValue(loader), (zzao) in.readValue(loader), (String) in.readValue(loader),
                    (zzc) in.readValue(loader), (zzad) in.readValue(loader), (List) in.readValue(loader));
        }

        @Override
        public zzaj[] newArray(int size) {
            return new zzaj[size];
        }
    };

    public final List phoneFactors;
    public final zzao session;
    public final String appName;
    public final zzc credential;
    public final zzad user;
    public final List totpFactors;

    public zzaj(List phoneFactors, zzao session, String appName, zzc credential, zzad user, List totpFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.appName = appName;
        this.credential = credential;
        this.user = user;
        this.totpFactors = totpFactors;
    }

    /** The phone factors, then the TOTP factors. */
    @SuppressWarnings("unchecked")
    public List<MultiFactorInfo> getHints() {
        List<MultiFactorInfo> hints = new ArrayList<>();
        if (phoneFactors != null) {
            hints.addAll(phoneFactors);
        }
        if (totpFactors != null) {
            hints.addAll(totpFactors);
        }
        return hints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(phoneFactors);
        dest.writeValue(session);
        dest.writeValue(appName);
        dest.writeValue(credential);
        dest.writeValue(user);
        dest.writeValue(totpFactors);
    }
}
