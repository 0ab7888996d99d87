/*
 * Creates a MemorySizeCalculator from a context, a manager prefix and a lifecycle callback.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    MemorySizeCalculator create(Context context, String managerPrefix, VersionChecker lifecycleCallback);
}
