package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The load state of the app's emoji support copy: its init callbacks (Listener6) wait in pending,
 * under rwLock, until the metadata has loaded (state 1) or failed (state 2), and are then told on
 * the main thread. transport makes the emoji spans and paintHolder checks which emoji the system
 * font draws; the metadata processor is built with both.
 */
public final class EmojiLoadState {
    public final Object rwLock = new ReentrantReadWriteLock();
    /** 0 while loading, 1 once loaded, 2 when loading failed, 3 before loading was asked for. */
    public byte state = 3;
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object transport;
    public final Object paintHolder;

    public EmojiLoadState(Object transport, Object paintHolder) {
        this.transport = transport;
        this.paintHolder = paintHolder;
    }

    /** Loading the metadata failed: the waiting callbacks are told so on the main thread. */
    public void dispatchError(Throwable error) {
        ArrayList callbacks = new ArrayList();
        Lock writeLock = ((ReadWriteLock) this.rwLock).writeLock();
        writeLock.lock();
        try {
            this.state = 2;
            callbacks.addAll(this.pending);
            this.pending.clear();
        } finally {
            writeLock.unlock();
        }
        this.handler.post(new DispatchTask4(callbacks, this.state, error));
    }
}
