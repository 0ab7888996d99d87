// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-base,
// whose constructor and fields the app uses are hidden there): what a Google sign-in asks for. The
// app reads the fields scopes, account, idTokenRequested, serverAuthCodeRequested,
// forceCodeForRefreshToken, serverClientId, hostedDomain, extensions and logSessionId (the values
// of the library's getters of those names); SCOPE_GAMES/SCOPE_GAMES_LITE are the two games scopes
// and SCOPE_OPEN_ID the OpenID scope. zaa() reads options stored as JSON by toJson(); n() keys
// extensions by their type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions extends AbstractSafeParcelable {
    public static final Scope SCOPE_OPEN_ID = new Scope(Scopes.OPEN_ID);
    public static final Scope SCOPE_GAMES = new Scope(Scopes.GAMES);
    public static final Scope SCOPE_GAMES_LITE = new Scope(Scopes.GAMES_LITE);

    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        @Override
        @SuppressWarnings("unchecked")
        public GoogleSignInOptions createFromParcel(Parcel in) {
            ClassLoader loader = GoogleSignInOptions.class.getClassLoader();
            int version = in.readInt();
            ArrayList<Scope> scopes = (ArrayList<Scope>) in.readValue(loader);
            Account account = (Account) in.readValue(loader);
            boolean idToken = in.readInt() != 0;
            boolean serverAuthCode = in.readInt() != 0;
            boolean forceCode = in.readInt() != 0;
            String serverClientId = in.readString();
            String hostedDomain = in.readString();
            List<GoogleSignInOptionsExtensionParcelable> extensions = (List<GoogleSignInOptionsExtensionParcelable>) in.readValue(loader);
            String logSessionId = in.readString();
            return new GoogleSignInOptions(version, scopes, account, idToken, serverAuthCode, forceCode, serverClientId,
                    hostedDomain, n(extensions), logSessionId);
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };

    public final int version;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes == null ? new ArrayList<>() : scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions == null ? new ArrayList<>() : new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    /** Reads options written by toJson(). */
    public static GoogleSignInOptions zaa(String json) throws JSONException {
        if (json == null) {
            return null;
        }
        JSONObject o = new JSONObject(json);
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray array = o.getJSONArray("scopes");
        for (int i = 0; i < array.length(); i++) {
            scopes.add(new Scope(array.getString(i)));
        }
        String accountName = o.has("accountName") ? o.optString("accountName") : null;
        Account account = accountName == null || accountName.isEmpty() ? null : new Account(accountName, "com.google");
        return new GoogleSignInOptions(3, scopes, account, o.getBoolean("idTokenRequested"),
                o.getBoolean("serverAuthRequested"), o.getBoolean("forceCodeForRefreshToken"),
                o.has("serverClientId") ? o.optString("serverClientId") : null,
                o.has("hostedDomain") ? o.optString("hostedDomain") : null,
                new HashMap<>(), o.has("logSessionId") ? o.optString("logSessionId") : null);
    }

    public String toJson() {
        try {
            JSONObject o = new JSONObject();
            JSONArray array = new JSONArray();
            for (Scope scope : scopes) {
                array.put(scope.getScopeUri());
            }
            o.put("scopes", array);
            if (account != null) {
                o.put("accountName", account.name);
            }
            o.put("idTokenRequested", idTokenRequested);
            o.put("serverAuthRequested", serverAuthCodeRequested);
            o.put("forceCodeForRefreshToken", forceCodeForRefreshToken);
            o.put("serverClientId", serverClientId);
            o.put("hostedDomain", hostedDomain);
            o.put("logSessionId", logSessionId);
            return o.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /** The extensions keyed by their type; an empty map for none. */
    public static HashMap<Integer, GoogleSignInOptionsExtensionParcelable> n(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                map.put(extension.type, extension);
            }
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeValue(scopes);
        dest.writeValue(account);
        dest.writeInt(idTokenRequested ? 1 : 0);
        dest.writeInt(serverAuthCodeRequested ? 1 : 0);
        dest.writeInt(forceCodeForRefreshToken ? 1 : 0);
        dest.writeString(serverClientId);
        dest.writeString(hostedDomain);
        dest.writeValue(extensions);
        dest.writeString(logSessionId);
    }
}
