package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * A worker of a HandlerScheduler: its tasks are posted to the scheduler's handler tagged with this
 * worker, so stopping it removes the ones not yet run. A stopped worker refuses new work.
 */
public final class HandlerWorker extends BaseScheduler {
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Object schedule(Runnable run, TimeUnit unit) {
        if (stopped) {
            return DisposableHelper.DISPOSED;
        }
        HandlerDisposableRunnable scheduled = new HandlerDisposableRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        message.obj = this;
        handler.sendMessageDelayed(message, 0L);
        // Stopped while posting: the task is taken back.
        if (stopped) {
            handler.removeCallbacks(scheduled);
            return DisposableHelper.DISPOSED;
        }
        return scheduled;
    }

    @Override
    public final void execute() {
        stopped = true;
        handler.removeCallbacksAndMessages(this);
    }
}
