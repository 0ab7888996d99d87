/*
 * Serializes access to a named resource between threads and, when asked, between processes. Each
 * name maps to one ReentrantLock in a static table, and the optional file lock uses a file with
 * that name in the given directory. Every lock must be followed by unlock on the same thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

final public class FileLockHolder {
    public static final HashMap locksByName = new HashMap();
    public final boolean useFileLock;
    public final File lockFile;
    public final Lock threadLock;
    public FileChannel channel;

    public FileLockHolder(String stringValue, File parse, boolean lockingEnabled) {
        this.useFileLock = lockingEnabled;
        File parse2;
        if (parse != null) {
            parse2 = new File(parse, stringValue.concat(""));
        } else {
            parse2 = null;
        }
        this.lockFile = parse2;
        HashMap locks = locksByName;
        Lock lock;
        // Synchronized so that threads asking for the same new name share one lock.
        synchronized (locks) {
            Object t = locks.get(stringValue);
            if (t == null) {
                t = new ReentrantLock();
                locks.put(stringValue, t);
            }
            lock = (Lock) t;
        }
        this.threadLock = lock;
    }

    /**
     * Exclusive requests also block on an OS file lock after taking the thread lock; a missing
     * directory or any I/O failure is swallowed, leaving only the thread lock held.
     */
    public final void lock(boolean exclusive) {
        this.threadLock.lock();
        if (exclusive) {
            try {
                File file = this.lockFile;
                if (file != null) {
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileChannel channel = new FileOutputStream(file).getChannel();
                    channel.lock();
                    this.channel = channel;
                } else {
                    throw new IOException("No lock directory was provided.");
                }
            } catch (IOException e) {
                this.channel = null;
            }
        }
    }

    /**
     * Closing the channel releases the file lock before the thread lock is freed; errors from
     * close are ignored.
     */
    public final void unlock() {
        try {
            FileChannel channel = this.channel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
        }
        this.threadLock.unlock();
    }
}
