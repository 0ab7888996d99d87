// Stand-in for com.google.firebase.auth.internal.zzao (firebase-auth, not served; the app's name
// for a multi-factor session): sessionId, pendingCredential, phoneFactors, totpFactors, user. The
// app fills the fields directly.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.List;

public class zzao extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzao> CREATOR = new Parcelable.Creator<zzao>() {
        @Override
        @SuppressWarnings("unchecked")
        public zzao createFromParcel(Parcel in) {
            ClassLoader loader = zzao.class.getClassLoader();
            zzao s = new zzao();
            s.sessionId = (String) in.readValue(loader);
            s.pendingCredential = (String) in.readValue(loader);
            s.phoneFactors = (List<PhoneMultiFactorInfo>) in.readValue(loader);
            s.totpFactors = (List<TotpMultiFactorInfo>) in.readValue(loader);
            s.user = (zzad) in.readValue(loader);
            return s;
        }

        @Override
        public zzao[] newArray(int size) {
            return new zzao[size];
        }
    };

    public String sessionId;
    public String pendingCredential;
    public List<PhoneMultiFactorInfo> phoneFactors;
    public List<TotpMultiFactorInfo> totpFactors;
    public zzad user;

    public zzao() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sessionId);
        dest.writeValue(pendingCredential);
        dest.writeValue(phoneFactors);
        dest.writeValue(totpFactors);
        dest.writeValue(user);
    }
}
