package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * The main-looper callback of a FrameLoader (kind 0) or a LayoutStateHolder. Kind 1 is the
 * snackbar queue's timeout: the queue posts message 0 with the bar's record when its duration has run out (scheduleTimeout), and
 * the bar is dismissed with event 2 (timeout) if it is still the current or the next one.
 */
public final class MessageCallback implements Handler.Callback {
    public final Object owner;
    public final byte kind;

    public MessageCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                // A GIF's frame loader: message 1 brings a decoded frame, message 2 a frame to clear.
                if (message.what == 1) {
                    ((FrameLoader) this.owner).setNextFrame((BitmapTarget) message.obj);
                    return true;
                }
                if (message.what == 2) {
                    ((BitmapTarget) message.obj).onCleared(null);
                    return true;
                }
                return false;
            }
            case 1: {
                if (message.what != 0) {
                    return false;
                }
                LayoutStateHolder manager = (LayoutStateHolder) this.owner;
                WeakListenerRef record = (WeakListenerRef) message.obj;
                synchronized (manager.firstValue) {
                    if (manager.thirdValue == record || manager.fourthValue == record) {
                        manager.notifyDismiss(record, 2);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
