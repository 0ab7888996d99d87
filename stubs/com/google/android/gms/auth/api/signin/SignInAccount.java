// Stand-in for com.google.android.gms.auth.api.signin.SignInAccount (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class SignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccount> CREATOR = new Parcelable.Creator<SignInAccount>() {
        @Override
        public SignInAccount createFromParcel(Parcel in) {
            ClassLoader loader = SignInAccount.class.getClassLoader();
            return new SignInAccount((String) in.readValue(loader),
                    (GoogleSignInAccount) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public SignInAccount[] newArray(int size) {
            return new SignInAccount[size];
        }
    };

    public final String email;
    public final GoogleSignInAccount googleSignInAccount;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount googleSignInAccount, String userId) {
        this.email = email;
        this.googleSignInAccount = googleSignInAccount;
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(googleSignInAccount);
        dest.writeValue(userId);
    }
}
