/*
 * Plain mutable record of a user's profile: identifiers, contact and display data, timestamps,
 * flags, tokens and providers, read through getters. The full constructor copies the token list
 * into a new ListHolder, keeps providers and accountInfo by reference, and always starts with
 * anonymous false and no firebaseUser. The no-arg constructor leaves every field at its default.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.auth.zzc;

import java.util.ArrayList;
import java.util.List;

public final class UserInfo {
    public String uid;
    public AccountInfo accountInfo;
    public String providerId;
    public ListHolder tokenState;
    public String email;
    public String displayName;
    public String photoUrl;
    public long lastSignInTimestamp;
    public long creationTimestamp;
    public boolean emailVerified;
    public boolean anonymous;
    public zzc firebaseUser;
    public List providers;

    public UserInfo(String uid, String email, boolean isEmailVerified, String displayName, String photoUrl, ListHolder tokenState, String providerId, long creationTimestamp, long lastSignInTimestamp, ArrayList providers, AccountInfo accountInfo) {
        this.uid = uid;
        this.email = email;
        this.emailVerified = isEmailVerified;
        this.displayName = displayName;
        this.photoUrl = photoUrl;

        // tokenState must be non-null. Its items may be null, which gives an empty token list, and
        // later changes to the caller's list do not reach this copy.
        List tokens = tokenState.items;
        ListHolder newTokenState = new ListHolder(new ArrayList());
        if (tokens != null) {
            newTokenState.items.addAll(tokens);
        }
        this.tokenState = newTokenState;

        this.providerId = providerId;
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.anonymous = false;
        this.firebaseUser = null;
        this.providers = providers;
        this.accountInfo = accountInfo;
    }

    public final String getUid() {
        return uid;
    }

    public final AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public final String getProviderId() {
        return providerId;
    }

    public final List getProviders() {
        return providers;
    }

    public final List getTokens() {
        // After the no-arg constructor tokenState is null, so this throws NullPointerException
        // until the field is set.
        return tokenState.items;
    }

    public final zzc getFirebaseUser() {
        return firebaseUser;
    }

    public final boolean isEmailVerified() {
        return emailVerified;
    }

    public final long getCreationTimestamp() {
        return creationTimestamp;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }

    public final boolean isAnonymous() {
        return anonymous;
    }

    public final String getEmail() {
        return email;
    }

    public final Uri getPhotoUri() {
        String str = photoUrl;
        // TextUtils.isEmpty covers both null and "", so a missing or empty photoUrl gives null
        // instead of an empty Uri.
        if (!TextUtils.isEmpty(str)) {
            return Uri.parse(str);
        }
        return null;
    }

    public UserInfo() {}
}
