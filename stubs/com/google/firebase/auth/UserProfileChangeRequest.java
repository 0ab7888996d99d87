// Stand-in for com.google.firebase.auth.UserProfileChangeRequest (firebase-auth, not served): a
// change to the user's display name and photo. The app fills the fields directly: displayName,
// photoUriString (the photo URI as text), removeDisplayName, removePhotoUri.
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
            request.displayName = in.readString();
            request.photoUriString = in.readString();
            request.removeDisplayName = in.readInt() != 0;
            request.removePhotoUri = in.readInt() != 0;
            return request;
        }

        @Override
        public UserProfileChangeRequest[] newArray(int size) {
            return new UserProfileChangeRequest[size];
        }
    };

    public String displayName;
    public String photoUriString;
    public boolean removeDisplayName;
    public boolean removePhotoUri;

    public UserProfileChangeRequest() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUri() {
        return TextUtils.isEmpty(photoUriString) ? null : Uri.parse(photoUriString);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(photoUriString);
        dest.writeInt(removeDisplayName ? 1 : 0);
        dest.writeInt(removePhotoUri ? 1 : 0);
    }
}
