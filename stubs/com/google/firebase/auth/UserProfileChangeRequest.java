// Stand-in for com.google.firebase.auth.UserProfileChangeRequest (firebase-auth, not served): a
// change to the user's display name and photo. The app fills the obfuscated fields directly:
// switch_ (display name), throws_ (photo URI), default_ (remove the name), extends_ (remove the
// photo).
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class UserProfileChangeRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserProfileChangeRequest> CREATOR = new Parcelable.Creator<UserProfileChangeRequest>() {
        @Override
        public UserProfileChangeRequest createFromParcel(Parcel in) {
            UserProfileChangeRequest request = new UserProfileChangeRequest();
            request.switch_ = in.readString();
            request.throws_ = in.readString();
            request.default_ = in.readInt() != 0;
            request.extends_ = in.readInt() != 0;
            return request;
        }

        @Override
        public UserProfileChangeRequest[] newArray(int size) {
            return new UserProfileChangeRequest[size];
        }
    };

    public String switch_;
    public String throws_;
    public boolean default_;
    public boolean extends_;

    public UserProfileChangeRequest() {
    }

    public String getDisplayName() {
        return switch_;
    }

    public Uri getPhotoUri() {
        return TextUtils.isEmpty(throws_) ? null : Uri.parse(throws_);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(switch_);
        dest.writeString(throws_);
        dest.writeInt(default_ ? 1 : 0);
        dest.writeInt(extends_ ? 1 : 0);
    }
}
