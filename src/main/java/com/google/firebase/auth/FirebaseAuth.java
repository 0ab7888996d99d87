// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served). It is no client
// of the auth server: it starts signed out, a sign-in completes at once with a user built from the
// credential given (or fails when the credential cannot name a user), and sign-out clears the
// user. It issues no tokens of its own: a user's id token is the one its Google sign-in carried. The app's own auth code
// reads its fields: app, apiClient (the server client: none here), apiKey, recaptchaHelper (the reCAPTCHA helper, made
// by the app), idTokenListeners, authStateListeners, internalIdTokenListeners (listeners of the internal token
// interface) and listenerExecutor (the executor that notifies them).
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AppContainer;
import unnamed.AuthArgs;
import unnamed.ClockSource;
import unnamed.Insets2;
import unnamed.RequestBuilder2;
import unnamed.TaskHandler;
import unnamed.TaskRunnable;

public class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> INSTANCES = new HashMap<>();

    public final ClockSource app;
    /** The auth server client; this stand-in has none, so it stays null. */
    public Insets2 apiClient;
    public final String apiKey;
    public RequestBuilder2 recaptchaHelper;
    public final List<Object> idTokenListeners = new CopyOnWriteArrayList<>();
    public final List<AppContainer> authStateListeners = new CopyOnWriteArrayList<>();
    public final List<Object> internalIdTokenListeners = new CopyOnWriteArrayList<>();
    public final Executor listenerExecutor = TaskExecutors.MAIN_THREAD;
    private zzad currentUser;

    FirebaseAuth(ClockSource app) {
        this.app = app;
        app.ensureInitialized();
        this.apiKey = app.options.apiKey;
    }

    /**
     * The form the app's component registry builds (with the app-check provider and its executors,
     * which this stand-in does not need). It becomes the app's instance unless one exists already.
     */
    public FirebaseAuth(ClockSource app, TaskHandler appCheckProvider, Executor liteExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduler, Executor uiExecutor) {
        this(app);
        synchronized (INSTANCES) {
            if (!INSTANCES.containsKey(app)) {
                INSTANCES.put(app, this);
            }
        }
    }

    public static FirebaseAuth getInstance() {
        return getInstance(ClockSource.getInstance());
    }

    /** One instance per app. */
    public static FirebaseAuth getInstance(Object app) {
        ClockSource source = app instanceof ClockSource ? (ClockSource) app : ClockSource.getInstance();
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(source);
            if (auth == null) {
                auth = new FirebaseAuth(source);
                INSTANCES.put(source, auth);
            }
            return auth;
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps the current anonymous user, or makes a new one. */
    public Task<AuthResult> signInAnonymously() {
        zzad user;
        synchronized (this) {
            user = currentUser;
        }
        if (user == null || !user.isAnonymous()) {
            user = newUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), "firebase", null, null, null, null, true);
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("null reference");
        }
        zzad user;
        try {
            user = userFor(credential);
        } catch (JSONException | IllegalArgumentException e) {
            return failed(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        return signedIn(user);
    }

    /** The current user's uid, or null when signed out. */
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Registers a listener under internalIdTokenListeners (the app's listeners of the internal token interface). */
    public void addIdTokenListener(Object listener) {
        if (listener == null) {
            throw new NullPointerException("null reference");
        }
        internalIdTokenListeners.add(listener);
    }

    /** The id token the user's sign-in carried; fails when it carried none (no auth server here). */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        zzad user;
        synchronized (this) {
            user = currentUser;
        }
        if (user == null) {
            return failed(new FirebaseNoSignedInUserException("Please sign in before trying to get a token."));
        }
        String token = user.tokenResponse.accessToken;
        if (TextUtils.isEmpty(token)) {
            return failed(new FirebaseAuthException("ERROR_INTERNAL_ERROR", "No id token: this build has no auth server."));
        }
        Map<String, Object> claims = new HashMap<>();
        try {
            JSONObject payload = jwtClaims(token);
            for (java.util.Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, payload.get(key));
            }
        } catch (JSONException | IllegalArgumentException e) {
            return failed(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        TaskCompletionSource<GetTokenResult> source = new TaskCompletionSource<>();
        source.setResult(new GetTokenResult(token, claims));
        return source.getTask();
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            currentUser = null;
        }
        notifyListeners();
    }

    /** Takes the new token for the user and makes the user current, telling the listeners. */
    public static void updateCurrentUserAndToken(FirebaseAuth auth, FirebaseUser user, zzaia tokenResponse, boolean notifyIdTokenListeners, boolean notifyAuthStateListeners) {
        if (user == null || tokenResponse == null) {
            throw new NullPointerException("null reference");
        }
        user.w(tokenResponse);
        synchronized (auth) {
            auth.currentUser = (zzad) user;
        }
        if (notifyIdTokenListeners || notifyAuthStateListeners) {
            auth.notifyListeners();
        }
    }

    private Task<AuthResult> signedIn(zzad user) {
        synchronized (this) {
            currentUser = user;
        }
        notifyListeners();
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new zzx(user));
        return source.getTask();
    }

    private void notifyListeners() {
        for (AppContainer listener : authStateListeners) {
            listenerExecutor.execute(new TaskRunnable(this, listener));
        }
        listenerExecutor.execute(new TaskRunnable(this, (AuthArgs) null));
    }

    private zzad userFor(AuthCredential credential) throws JSONException {
        if (credential instanceof GoogleAuthCredential) {
            GoogleAuthCredential google = (GoogleAuthCredential) credential;
            if (TextUtils.isEmpty(google.idToken)) {
                return newUser(localUid("google.com", google.accessToken), "google.com", null, null, null, null, false);
            }
            JSONObject claims = jwtClaims(google.idToken);
            String subject = claims.getString("sub");
            zzad user = newUser(localUid("google.com", subject), "google.com", claims.optString("email", null),
                    null, claims.optString("name", null), claims.optString("picture", null), false);
            user.tokenResponse.accessToken = google.idToken;
            return user;
        }
        if (credential instanceof EmailAuthCredential) {
            String email = ((EmailAuthCredential) credential).email;
            return newUser(localUid("password", email.toLowerCase()), "password", email, null, null, null, false);
        }
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String identity = !TextUtils.isEmpty(phone.phoneNumber) ? phone.phoneNumber : phone.verificationId;
            return newUser(localUid("phone", identity), "phone", null, phone.phoneNumber, null, null, false);
        }
        if (credential instanceof zzc && !((zzc) credential).hasToken()) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        String provider = credential.getProvider();
        String identity;
        if (credential instanceof FacebookAuthCredential) {
            identity = ((FacebookAuthCredential) credential).accessToken;
        } else if (credential instanceof GithubAuthCredential) {
            identity = ((GithubAuthCredential) credential).token;
        } else if (credential instanceof TwitterAuthCredential) {
            identity = ((TwitterAuthCredential) credential).token;
        } else if (credential instanceof PlayGamesAuthCredential) {
            identity = ((PlayGamesAuthCredential) credential).serverAuthCode;
        } else if (credential instanceof zzc) {
            zzc oauth = (zzc) credential;
            identity = !TextUtils.isEmpty(oauth.idToken) ? oauth.idToken : oauth.accessToken;
        } else {
            throw new IllegalArgumentException("Unsupported credential " + credential.getClass().getName());
        }
        if (TextUtils.isEmpty(identity)) {
            throw new IllegalArgumentException("The credential carries no token.");
        }
        return newUser(localUid(provider, identity), provider, null, null, null, null, false);
    }

    /** The payload of a JSON web token, read without checking its signature. */
    private static JSONObject jwtClaims(String token) throws JSONException {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Not a JSON web token.");
        }
        byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(payload, StandardCharsets.UTF_8));
    }

    /** The same provider identity gives the same uid, e.g. on a second sign-in. */
    private static String localUid(String provider, String identity) {
        String key = provider + ":" + identity;
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
    }

    private zzad newUser(String uid, String providerId, String email, String phoneNumber, String displayName, String photoUrl, boolean anonymous) {
        long now = System.currentTimeMillis();
        zzad user = new zzad();
        user.userInfo = new zzz(uid, providerId, email, phoneNumber, displayName, photoUrl, false, null);
        user.tokenResponse = new zzaia();
        user.appName = app.name;
        List<zzz> providerData = new ArrayList<>();
        List<String> providers = new ArrayList<>();
        if (!anonymous) {
            providerData.add(user.userInfo);
            providers.add(providerId);
        }
        user.providerUserInfos = providerData;
        user.providerIds = providers;
        user.anonymous = anonymous;
        user.metadata = new zzaf(now, now);
        user.newUser = true;
        return user;
    }

    private static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}
