/*
 * Handler callback that recycles the DecodeResult carried in what-1 messages; other messages
 * return false so that the Handler handles them itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ObjectMessageCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((DecodeResult) message.obj).recycle();
        return true;
    }
}
