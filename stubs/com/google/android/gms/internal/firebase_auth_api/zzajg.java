// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzajg (firebase-auth, not
// served): the request of an identity-provider sign-in. The app fills its obfuscated fields
// directly; it carries them through a parcel in the same order.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class zzajg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzajg> CREATOR = new Parcelable.Creator<zzajg>() {
        @Override
        public zzajg createFromParcel(Parcel in) {
            zzajg r = new zzajg();
            r.switch_ = in.readString();
            r.idToken = in.readString();
            r.default_ = in.readString();
            r.extends_ = in.readString();
            r.finally_ = in.readString();
            r.package_ = in.readString();
            r.private_ = in.readString();
            r.abstract_ = in.readString();
            r.continue_ = in.readInt() != 0;
            r.strictfp_ = in.readInt() != 0;
            r.volatile_ = in.readString();
            r.interface_ = in.readString();
            r.protected_ = in.readString();
            r.transient_ = in.readString();
            r.implements_ = in.readInt() != 0;
            r.instanceof_ = in.readString();
            return r;
        }

        @Override
        public zzajg[] newArray(int size) {
            return new zzajg[size];
        }
    };

    public String switch_;
    public String idToken;
    public String default_;
    public String extends_;
    public String finally_;
    public String package_;
    public String private_;
    public String abstract_;
    public boolean continue_;
    public boolean strictfp_;
    public String volatile_;
    public String interface_;
    public String protected_;
    public String transient_;
    public boolean implements_;
    public String instanceof_;

    public zzajg() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(switch_);
        dest.writeString(idToken);
        dest.writeString(default_);
        dest.writeString(extends_);
        dest.writeString(finally_);
        dest.writeString(package_);
        dest.writeString(private_);
        dest.writeString(abstract_);
        dest.writeInt(continue_ ? 1 : 0);
        dest.writeInt(strictfp_ ? 1 : 0);
        dest.writeString(volatile_);
        dest.writeString(interface_);
        dest.writeString(protected_);
        dest.writeString(transient_);
        dest.writeInt(implements_ ? 1 : 0);
        dest.writeString(instanceof_);
    }
}
