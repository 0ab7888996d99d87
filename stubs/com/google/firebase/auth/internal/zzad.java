// Stand-in for com.google.firebase.auth.internal.zzad (firebase-auth, not served; the app's name
// for the default FirebaseUser). The app fills its obfuscated fields directly: switch_ (token
// response), throws_ (main user info), default_ (app name), extends_ (user type), finally_ (user
// info per provider), package_ (provider ids), private_ (version), abstract_ (anonymous),
// continue_ (metadata), strictfp_ (new user), volatile_ (OAuth credential), interface_ (second
// factors), protected_ (account records).
package com.google.firebase.auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzao;
import com.google.firebase.auth.zzc;

import java.util.List;

public class zzad extends FirebaseUser {
    public static final Parcelable.Creator<zzad> CREATOR = new Parcelable.Creator<zzad>() {
        @Override
        @SuppressWarnings("unchecked")
        public zzad createFromParcel(Parcel in) {
            ClassLoader loader = zzad.class.getClassLoader();
            zzad u = new zzad();
            u.switch_ = (zzaia) in.readValue(loader);
            u.throws_ = (zzz) in.readValue(loader);
            u.default_ = (String) in.readValue(loader);
            u.extends_ = (String) in.readValue(loader);
            u.finally_ = (List<zzz>) in.readValue(loader);
            u.package_ = (List<String>) in.readValue(loader);
            u.private_ = (String) in.readValue(loader);
            u.abstract_ = (Boolean) in.readValue(loader);
            u.continue_ = (zzaf) in.readValue(loader);
            u.strictfp_ = (Boolean) in.readValue(loader);
            u.volatile_ = (zzc) in.readValue(loader);
            u.interface_ = (zzbl) in.readValue(loader);
            u.protected_ = (List<zzao>) in.readValue(loader);
            return u;
        }

        @Override
        public zzad[] newArray(int size) {
            return new zzad[size];
        }
    };

    public zzaia switch_;
    public zzz throws_;
    public String default_;
    public String extends_;
    public List<zzz> finally_;
    public List<String> package_;
    public String private_;
    public Boolean abstract_;
    public zzaf continue_;
    public boolean strictfp_;
    public zzc volatile_;
    public zzbl interface_;
    public List<zzao> protected_;

    public zzad() {
    }

    @Override
    public String getUid() {
        return throws_ == null ? null : throws_.uid;
    }

    @Override
    public String getEmail() {
        return throws_ == null ? null : throws_.email;
    }

    @Override
    public String getDisplayName() {
        return throws_ == null ? null : throws_.displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return throws_ == null || TextUtils.isEmpty(throws_.photoUrl) ? null : Uri.parse(throws_.photoUrl);
    }

    /** A user without a provider, or flagged so, is anonymous. */
    @Override
    public boolean isAnonymous() {
        if (abstract_ != null) {
            return abstract_;
        }
        return package_ == null || package_.isEmpty();
    }

    @Override
    public String r() {
        return throws_ == null ? null : throws_.rawUserInfo;
    }

    @Override
    public void w(zzaia tokenResponse) {
        if (tokenResponse == null) {
            throw new NullPointerException("null reference");
        }
        this.switch_ = tokenResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(switch_);
        dest.writeValue(throws_);
        dest.writeValue(default_);
        dest.writeValue(extends_);
        dest.writeValue(finally_);
        dest.writeValue(package_);
        dest.writeValue(private_);
        dest.writeValue(abstract_);
        dest.writeValue(continue_);
        dest.writeValue(strictfp_);
        dest.writeValue(volatile_);
        dest.writeValue(interface_);
        dest.writeValue(protected_);
    }
}
