package unnamed;

import android.util.Log;

/** Shared debug settings; logLevel is the lowest android.util.Log priority that is logged. */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();
    public static int logLevel = Log.INFO;
}
