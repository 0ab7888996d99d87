/*
 * Builds a ComposeFactoryImpl for a Context, passing null, the shared default monitor and configs,
 * and the main-thread scheduler.
 */
package unnamed;

import android.content.Context;

public abstract class ComposeFactory {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static ComposeFactoryImpl createFactory(Context context) {
        return new ComposeFactoryImpl(context,
                null,
                ComposeFactoryImpl.DEFAULT_MONITOR,
                ComposeConfigs.DEFAULT,
                MainThreadScheduler.INSTANCE);
    }
}
