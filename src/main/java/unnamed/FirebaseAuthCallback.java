/*
 * Reacts to Firebase Auth outcomes for one FirebaseAuth instance. Failed statuses with certain
 * codes sign the user out, and user results are stored as the current user and token. The variant
 * byte, fixed at construction, picks one of two behaviours in each callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * variant selects which status codes trigger auth.signOut() and how user results are handled.
 */
public final class FirebaseAuthCallback implements StatusCallback, FirebaseUserCallback {
   public final byte variant;
   public final FirebaseAuth auth;

   /**
    * The byte argument becomes the variant. The value 0 selects the first branch of both
    * callbacks, and any other value selects the default branch.
    */
   public FirebaseAuthCallback(FirebaseAuth auth, byte holder) {
      this.variant = holder;
      this.auth = auth;
   }

   @Override
   public final void onStatus(Status status) {
      byte variant = this.variant;
      FirebaseAuth auth = this.auth;
      switch (variant) {
         case 0:
            int code = status.statusCode;
            // Variant 0 signs out on four codes and the default branch on three. Code 17091
            // therefore triggers signOut only for variant 0, and every other code is ignored.
            if (code != 17011 && code != 17021 && code != 17005 && code != 17091) {
               return;
            } else {
               auth.signOut();
               return;
            }
         default:
            code = status.statusCode;
            if (code != 17011 && code != 17021 && code != 17005) {
               return;
            } else {
               auth.signOut();
               return;
            }
      }
   }

   @Override
   public final void onUserResult(zzaia result, FirebaseUser user) {
      byte variant = this.variant;
      switch (variant) {
         case 0:
            // Variant 0 requires a non-null result and user and calls user.w(result) before
            // updateCurrentUserAndToken. Other variants pass both straight through.
            Preconditions5.checkNotNull(result);
            Preconditions5.checkNotNull(user);
            user.w(result);
            // Both branches pass true for the two trailing flags. The branches differ only in the
            // null checks and the user.w call.
            FirebaseAuth.updateCurrentUserAndToken(this.auth, user, result, true, true);
            return;
         default:
            FirebaseAuth.updateCurrentUserAndToken(this.auth, user, result, true, true);
      }
   }
}
