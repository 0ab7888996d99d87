// Stand-in for com.google.android.gms.fido.fido2.api.common.TokenBinding (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class TokenBinding extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new Parcelable.Creator<TokenBinding>() {
        @Override
        public TokenBinding createFromParcel(Parcel in) {
            ClassLoader loader = TokenBinding.class.getClassLoader();
            return new TokenBinding((String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public TokenBinding[] newArray(int size) {
            return new TokenBinding[size];
        }
    };

    public final String status;
    public final String tokenBindingId;

    public TokenBinding(String status, String tokenBindingId) {
        this.status = status;
        this.tokenBindingId = tokenBindingId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(tokenBindingId);
    }
}
