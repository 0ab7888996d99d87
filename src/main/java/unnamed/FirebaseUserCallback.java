/*
 * Callback receiving an auth response together with its FirebaseUser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseUser;

public interface FirebaseUserCallback {
    void onUserResult(zzaia authResponse, FirebaseUser firebaseUser);
}
