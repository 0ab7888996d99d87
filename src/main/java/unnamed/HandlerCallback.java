package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * The main-thread side of the snackbar queue (TransientBottomBar.mainThreadHandler): the queue
 * (LayoutStateHolder's snackbar-manager role) posts message 0 to show a bar and message 1, with the
 * dismiss event in arg1, to hide it. Any other message is left to the handler.
 */
public final class HandlerCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                ((TransientBottomBar) message.obj).showView();
                return true;
            case 1:
                ((TransientBottomBar) message.obj).hideView(message.arg1);
                return true;
            default:
                return false;
        }
    }
}
