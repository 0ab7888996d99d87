/*
 * Resolves the process-wide FlagsService once, during class initialization, from a candidate
 * iterator. It requires at most one candidate and otherwise falls back to a default instance.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceHolder {
    public static final FlagsService service;

    static {
        // Disk reads are permitted while looking up candidates; the previous thread policy is
        // restored on success and on each failure path.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        Iterator it;
        try {
            it = Arrays.asList(new FlagsService[0]).iterator();
        } catch (Throwable th2) {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
            // A failure while building the iterator surfaces as a ServiceConfigurationError that
            // keeps the original cause.
            throw new ServiceConfigurationError(th2.getMessage(), th2);
        }
        boolean found;
        FlagsService flagsService = null;
        try {
            found = it.hasNext();
            if (found) {
                flagsService = (FlagsService) it.next();
                CoreUtils.checkState("Expected at most one FlagsService", !it.hasNext());
            }
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
            throw th;
        }
        StrictMode.setThreadPolicy(allowThreadDiskReads);
        // Fall back to the default implementation when none is registered
        service = found ? flagsService : new FlagsService();
    }
}
