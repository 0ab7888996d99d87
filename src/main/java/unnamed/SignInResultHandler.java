/*
 * Routes three kinds of results into UserAccountActivity, which owns the auth, Firestore and
 * session objects used here. An activity result triggers an availability check. On code 0 it shows
 * progress and launches a background integrity-verification coroutine in the activity's scope. A
 * successful credential sign-in saves the session and writes a Firestore profile under "vmusers"
 * for new, non-anonymous users, then refreshes the sign-in UI. A failure logs and reports the
 * exception and refreshes the UI with no user.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralbemex.ralbemex.account.UserAccountActivity;

import java.util.List;
import java.util.Map;

/**
 * Connects UserAccountActivity to three callbacks: a queried purchase list (handed to the
 * activity's accept), activity results and completion of the credential sign-in task.
 */
public final class SignInResultHandler implements ListConsumer, androidx.activity.result.ActivityResultCallback, OnCompleteListener<AuthResult> {
    public final UserAccountActivity activity;

    public SignInResultHandler(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List insets) {
        int noFlags = UserAccountActivity.NO_FLAGS;
        activity.accept(insets);
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int noFlags = UserAccountActivity.NO_FLAGS;
        result.getClass();
        AvailabilityBase handler = AvailabilityErrorHandler.INSTANCE;
        UserAccountActivity activity = this.activity;
        // Only a result of 0 continues. Any other code ends the callback without showing progress
        // or launching work.
        int code = handler.lock(activity, AvailabilityBase.REQUEST_CODE);
        if (code == 0) {
            // Progress is shown before the coroutine starts, so it is visible while verification
            // runs.
            activity.showProgress();
            IntegrityVerifier verifier = new IntegrityVerifier(BaseHost.wrap(activity));
            BackgroundJobCoroutine jobCoroutine = new BackgroundJobCoroutine(verifier, activity, null, (byte) 7);
            CoroutineBuilders.launch(Preconditions5.scopeOf(activity), null, null, jobCoroutine, 3);
        }
    }

    @Override
    public void onComplete(Task task) {
        int noFlags = UserAccountActivity.NO_FLAGS;
        UserAccountActivity activity = this.activity;
        // A null task is handled like an unsuccessful one.
        if (task != null && task.isSuccessful()) {
            TaggedLogger Logger = CallbackRegistry.EMPTY_ENTRY;
            Logger.logDebug("signInWithCredential:success");
            AuthResult authResult = (AuthResult) task.getResult();
            FirebaseUser user = authResult != null ? authResult.getUser() : null;
            FirebaseUser currentUser;
            // The user comes from the auth result first, then falls back to the activity's current
            // auth user, and otherwise stays null.
            if (user != null) {
                currentUser = user;
            } else {
                FirebaseAuth auth = activity.auth;
                if (auth != null && (user = auth.getCurrentUser()) != null) {
                    currentUser = user;
                } else {
                    currentUser = null;
                }
            }
            ((SessionManager) activity.storeManager.getValue()).saveSession();
            zzv additionalInfo;
            // isNew is true only when both the auth result and its additional user info exist and
            // the newUser flag is set.
            boolean isNew = (authResult != null && (additionalInfo = authResult.getAdditionalUserInfo()) != null && additionalInfo.newUser);
            // Returning or anonymous users skip the profile write entirely.
            if (currentUser != null && !currentUser.isAnonymous() && isNew) {
                Logger.logDebug("Creating Firestore profile for new user");
                Map data = MapFactory.createMap(
                        new Pair2("uid", currentUser.getUid()),
                        new Pair2("email", currentUser.getEmail()),
                        new Pair2("dateCreation", ServerTimestampSentinel.DEFAULT)
                );
                Uri photo = currentUser.getPhotoUrl();
                // icon and name are added only when present, so missing values are left out of the
                // map rather than stored as null.
                if (photo != null) {
                    data.put("icon", photo.toString());
                }
                String name = currentUser.getDisplayName();
                if (name != null) {
                    data.put("name", name);
                }
                LatLng DefaultLocation = AppConstants.DEFAULT_LOCATION;
                FirebaseFirestore firestore = activity.firestore;
                if (firestore != null) {
                    // The document id is the user's uid, so the profile lives at a fixed path per
                    // account.
                    Task writeTask = firestore.collection("vmusers").document(currentUser.getUid()).set(data, SetOptions.disabledInstance);
                    if (writeTask != null) {
                        CaseDispatcher successListener = new CaseDispatcher((byte) 4);
                        Task successTask = writeTask.addOnSuccessListener(new TaskCallbackDispatcher(successListener, (byte) 22));
                        if (successTask != null) {
                            // Success and failure listeners are attached in a chain, each only
                            // when the previous call returned a task.
                            successTask.addOnFailureListener(new ProfileCreationCallback((byte) 20));
                        }
                    }
                }
            }
            // The UI is updated right away; it does not wait for the Firestore write, whose
            // listeners fire later.
            activity.updateSignInUi(currentUser);
            return;
        }
        TaggedLogger Logger2 = CallbackRegistry.EMPTY_ENTRY;
        Exception exception = task != null ? task.getException() : null;
        // The exception passed on is null when the task itself was null.
        Logger2.logErrorAndReport(exception, "signInWithCredential:failure");
        activity.updateSignInUi((FirebaseUser) null);
    }
}
