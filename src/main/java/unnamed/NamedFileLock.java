/*
 * Gives every NamedFileLock built with the same identifier the same ReentrantLock, so threads in
 * one process serialize on that name, and optionally pairs it with a lock-file record named after
 * it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    public static final AppUtils LOCK = new AppUtils((byte) 17);
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final ReentrantLock lock;
    public final ViewStateHolder2 lockFile;

    public NamedFileLock(String identifier, boolean shared) {
        Object lockObject;
        // The lookup and insert run under the LOCK monitor, so two threads racing on a new
        // identifier cannot each create a separate ReentrantLock.
        synchronized (LOCK) {
            LinkedHashMap locks = LOCKS;
            Object existing = locks.get(identifier);
            if (existing == null) {
                ReentrantLock reentrantLock = new ReentrantLock();
                locks.put(identifier, reentrantLock);
                lockObject = reentrantLock;
            } else {
                lockObject = existing;
            }
        }
        this.lock = (ReentrantLock) lockObject;
        ViewStateHolder2 file;
        if (shared) {
            file = new ViewStateHolder2();
            // The lock-file name is the identifier plus ".lck", so "data" gives "data.lck"; when
            // shared is false lockFile stays null.
            file.primary = identifier.concat(".lck");
        } else {
            file = null;
        }
        this.lockFile = file;
    }
}
