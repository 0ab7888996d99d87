/*
 * Matches ApplicationExitInfo records whose exit reason is 6, Android's REASON_ANR (application
 * not responding).
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.function.Predicate;

public final class AnrExitPredicate implements Predicate {
    @Override
    public final boolean test(Object exitInfo) {
        return ((ApplicationExitInfo) exitInfo).getReason() == 6;
    }
}
