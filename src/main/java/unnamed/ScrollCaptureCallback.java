package unnamed;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureSession;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/**
 * The scroll capture callback of a candidate found by ScrollCaptureFinder. Each image request
 * draws the owner view inside the requested area (ScrollCaptureHandler, in a coroutine of scope);
 * the content is not scrolled, so node is not used. The finder's enabled state is set while a
 * capture session runs.
 */
public final class ScrollCaptureCallback implements android.view.ScrollCaptureCallback {
    public final IntRect viewportBounds;
    public final HasSupertype scope;
    public final ScrollCaptureFinder listener;
    public final ScrollCaptureHandler handler;

    public ScrollCaptureCallback(NodeTree node, IntRect viewportBounds, HasSupertype scope, ScrollCaptureFinder listener, DebugOverlayView view) {
        this.viewportBounds = viewportBounds;
        this.scope = scope;
        this.listener = listener;
        this.handler = new ScrollCaptureHandler(view);
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(RectConversions.toAndroidRect(this.viewportBounds));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        this.listener.enabled.setValue(Boolean.TRUE);
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        Job job = CoroutineBuilders.launch(this.scope, null, null,
                (Function2) new MapTaskCoroutine(this.handler, session, captureArea, onComplete, (byte) 0), 3);
        signal.setOnCancelListener(() -> job.cancel((CancellationException) null));
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        this.listener.enabled.setValue(Boolean.FALSE);
        onReady.run();
    }
}
