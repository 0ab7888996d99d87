/*
 * Dispatches looper messages by their what code: 1 carries a Pair, 2 carries a BasePendingResult
 * to fail with a timeout status, and any other code is logged through Log.wtf.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler4 extends LooperHandler {
    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                // Sizes the builder for the 34-character prefix plus the code's digits, so what 7
                // gives capacity 35; the new Exception supplies a stack trace for the log.
                int length = String.valueOf(i).length();
                Log.wtf("BasePendingResult",
                        MessageFormatter.appendInt(i, "Don't know how to handle message: ", new StringBuilder(length + 34)),
                        new Exception());
                return;
            }
            ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
            return;
        }
        Pair pair = (Pair) message.obj;
        if (pair.first != null) {
            Failures.raise();
            return;
        }
        StatusHolder statusHolder = (StatusHolder) pair.second;
        try {
            throw null;
        } catch (RuntimeException e) {
            ThreadLocalValues threadLocalValues = BasePendingResult.class_;
            throw e;
        }
    }

    public ResultHandler4(Looper looper, byte b) {
        super(looper, b);
    }
}
