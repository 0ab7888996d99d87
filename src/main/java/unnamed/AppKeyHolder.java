/*
 * Pairs an Application with a string key in one immutable holder.
 */
package unnamed;

import android.app.Application;

public final class AppKeyHolder {
    public final Application app;
    public final String key;

    public AppKeyHolder(Application application, String key) {
        this.app = application;
        this.key = key;
    }
}
