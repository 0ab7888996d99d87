package unnamed;

import android.os.Process;

/**
 * A named worker thread; kind 0 (the font request threads) runs its work at background priority.
 */
public final class TaggedThread extends Thread {
    public final byte kind;

    public TaggedThread(Runnable r, String name, byte kind) {
        super(r, name);
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        super.run();
    }
}
