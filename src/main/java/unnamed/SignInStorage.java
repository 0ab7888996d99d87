package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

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
}
