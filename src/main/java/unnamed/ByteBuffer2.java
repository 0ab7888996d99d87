package unnamed;

import android.graphics.Canvas;

/**
 * The drawing canvas a compose draw pass writes into, wrapping an android.graphics.Canvas that its
 * owner sets (the drag shadow's canvas, a cached bitmap's canvas). begin/reset open a pass by
 * saving the canvas state; end/finish close it by restoring that state, so a pass leaves the
 * canvas as it found it. (Buffers' okio role of this name is okio.Buffer, served.)
 */
public final class ByteBuffer2 {
    public Canvas canvas = EMPTY_CANVAS;

    /** Stands in until an owner sets the real canvas. */
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public final void begin() {
        this.canvas.save();
    }

    public final void end() {
        this.canvas.restore();
    }

    public final void reset() {
        begin();
    }

    public final void finish() {
        end();
    }
}
