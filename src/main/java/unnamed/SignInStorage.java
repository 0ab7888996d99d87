package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Plain stand-in for the Google sign-in store: the saved sign-in entries, kept in the
 * "com.google.android.gms.signin" preferences under keys such as "googleSignInOptions:<id>". The
 * app signs in through Firebase Auth, so nothing here signs anyone in.
 */
public final class SignInStorage {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInStorage(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public static String buildKey(String prefix, String id) {
        return prefix + ":" + id;
    }

    public String getString(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** The stored entry of the saved default account, or null when none is saved. */
    public String load() {
        String id = getString("defaultGoogleSignInAccount");
        return TextUtils.isEmpty(id) ? null : getString(buildKey("googleSignInAccount", id));
    }

    /** The saved default account, or null when none is saved or its entry cannot be read. */
    public GoogleSignInAccount getSavedAccount() {
        String entry = load();
        if (entry == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(entry);
            String photoUrl = json.optString("photoUrl");
            ArrayList scopes = new ArrayList();
            JSONArray granted = json.getJSONArray("grantedScopes");
            for (int i = 0; i < granted.length(); i++) {
                scopes.add(new Scope(granted.getString(i)));
            }
            return new GoogleSignInAccount(json.optString("tokenId", null), json.optString("id", null), json.optString("email", null),
                    json.optString("displayName", null), TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl), json.optString("serverAuthCode", null),
                    json.getLong("expirationTime"), json.getString("obfuscatedIdentifier"), scopes, json.optString("givenName", null), json.optString("familyName", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
