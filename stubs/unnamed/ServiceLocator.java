// Stand-in for the Play Services TrustedTime client locator (play-services-time, not served): the
// trusted-clock service is not available in this build, so every request FAILS and no trusted
// time is ever handed out. Its one reader (the product page's test-drive check) then keeps the
// test drive closed, so the trial check stays in force.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceLocator {
    /** Guards cachedTask. */
    public final Object lock = new Object();
    /** The shared connection task, once requested. */
    public Task<Object> cachedTask;
    public final Client client = new Client();
    /** The request the locator sends: the application's package name. */
    public final String params;

    public ServiceLocator(Context context) {
        this.params = context.getApplicationContext().getPackageName();
    }

    /** The connection to the trusted-time service; refused in this build. */
    public static final class Client {
        public Task<Object> request(String packageName) {
            return Tasks.forException(new IllegalStateException(
                    "trusted time service unavailable for " + packageName));
        }
    }
}
