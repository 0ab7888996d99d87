package unnamed;

import java.io.File;

/**
 * The crash reporter's native (NDK) side: a native crash leaves its files in the "native"
 * directory of the session that was open when it happened.
 */
public final class NativeCrashComponent {
    public final CacheFileManager manager;

    public NativeCrashComponent(CacheFileManager manager) {
        this.manager = manager;
    }

    /** Whether the current session holds native crash data. */
    public final boolean hasCrashData() {
        String sessionId = this.manager.getCurrentSessionId();
        if (sessionId == null) {
            return false;
        }
        File dir = new File(new File((File) this.manager.fileStore.openSessionsDir, sessionId), "native");
        File[] files = dir.listFiles();
        return files != null && files.length > 0;
    }
}
