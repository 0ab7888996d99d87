package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

/**
 * The connection wrapper on SDK 34 and later: it also forwards the stylus handwriting gestures.
 * A disposed wrapper reports a gesture as failed and previews nothing.
 */
public final class ConnectionWrapperApi34 extends ConnectionWrapper {

    public ConnectionWrapperApi34(EditorConnection connection, Function1 onClosed) {
        super(connection, onClosed);
    }

    @Override
    public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        InputConnection current = this.connection;
        if (current != null) {
            current.performHandwritingGesture(gesture, executor, consumer);
        } else if (consumer != null && executor != null) {
            executor.execute(() -> consumer.accept(InputConnection.HANDWRITING_GESTURE_RESULT_FAILED));
        }
    }

    @Override
    public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        InputConnection current = this.connection;
        return current != null && current.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
