// Stand-in for okhttp3.internal._UtilJvmKt (okhttp 5.5.1; the okhttp family is stood in): JVM helpers. The
// code reads UTC and calls checkDuration, the timeout check that gives the timeout in milliseconds.
package okhttp3.internal;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class _UtilJvmKt {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    private _UtilJvmKt() {
    }

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException(name + " too small");
        }
        return (int) millis;
    }
}
