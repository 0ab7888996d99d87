package unnamed;

import android.graphics.Canvas;

/** The Android canvas behind a compose draw canvas. */
public final class CanvasProvider {
    private CanvasProvider() {
    }

    /** The android.graphics.Canvas that canvas (the Android draw canvas, ByteBuffer2) draws on. */
    public static Canvas getCanvas(AutoSizeCallbacks canvas) {
        return ((ByteBuffer2) canvas).canvas;
    }
}
