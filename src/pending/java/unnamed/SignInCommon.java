/*
 * Clears stored sign-in data through TypedWrapper, then runs SignInCleaner only when
 * HandlerPoster.weakSet is empty. Otherwise it calls ThrowHelper.throwUnsupportedOperation.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;

public abstract class SignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon", new String[0]);

    public static void clearSignInState(Context context) {
        TypedWrapper.getInstance(context).clear();
        Set set = HandlerPoster.weakSet;
        boolean empty;
        synchronized (set) {
            Iterator it = set.iterator();
            empty = !it.hasNext();
            if (!empty) {
                ((HandlerPoster) it.next()).getClass();
            }
        }
        // Emptiness is read while holding the set's lock but acted on after the lock is released.
        if (empty) {
            SignInCleaner.run();
            return;
        }
        ThrowHelper.throwUnsupportedOperation();
    }
}
