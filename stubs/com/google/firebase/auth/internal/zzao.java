// Stand-in for com.google.firebase.auth.internal.zzao (firebase-auth, not served; the app's name
// for a multi-factor session): switch_ (session id), throws_ (pending credential), default_ (phone
// factors), extends_ (TOTP factors), finally_ (the user). The app fills the fields directly.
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
            s.switch_ = (String) in.readValue(loader);
            s.throws_ = (String) in.readValue(loader);
            s.default_ = (List<PhoneMultiFactorInfo>) in.readValue(loader);
            s.extends_ = (List<TotpMultiFactorInfo>) in.readValue(loader);
            s.finally_ = (zzad) in.readValue(loader);
            return s;
        }

        @Override
        public zzao[] newArray(int size) {
            return new zzao[size];
        }
    };

    public String switch_;
    public String throws_;
    public List<PhoneMultiFactorInfo> default_;
    public List<TotpMultiFactorInfo> extends_;
    public zzad finally_;

    public zzao() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(switch_);
        dest.writeValue(throws_);
        dest.writeValue(default_);
        dest.writeValue(extends_);
        dest.writeValue(finally_);
    }
}
