/*
 * A Thread whose run behavior is fixed by which constructor built it. The name-only form loops,
 * taking timed-out AsyncTimeout nodes under AsyncTimeout.lock and running each after releasing the
 * lock. The Runnable form runs its target at process priority 9. The group form sets priority 19
 * and then only waits until it is interrupted.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class PriorityThread extends Thread {

    /**
     * Set to 0, 1 or 2 by the constructor and read only to choose the branch in run.
     */
    public final byte mode;

    public PriorityThread(String name) {
        super(name);
        mode = 0;
    }

    public PriorityThread(Runnable r) {
        super(r);
        mode = 1;
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        mode = 2;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                while (true) {
                    ReentrantLock lock;
                    try {
                        while (true) {
                            lock = AsyncTimeout.lock;
                            lock.lock();
                            break;
                        }

                        AsyncTimeout node;
                        try {
                            // Called with the lock held. If the node is the same object as head,
                            // head is cleared and the thread ends. A null node just starts the
                            // loop again.
                            node = CoreUtils.takeTimedOutNode();
                            if (node == AsyncTimeout.head) {
                                AsyncTimeout.head = null;
                                return;
                            }

                            Unit u = Unit.INSTANCE;
                        } finally {
                            lock.unlock();
                        }

                        // The task runs after the lock is released, so it never runs while holding
                        // AsyncTimeout.lock. An InterruptedException is swallowed and the loop
                        // keeps going.
                        if (node != null) {
                            node.runTask();
                        }
                    } catch (InterruptedException e) {
                    }
                }
            case 1:
                Process.setThreadPriority(9);
                super.run();
                return;
            // Mode 2 waits on this thread's own monitor. Spurious wakeups loop back, and only an
            // interrupt ends the thread.
            default:
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            this.wait();
                        }
                    } catch (InterruptedException e2) {
                    }
                }
                return;
        }

    }
}
