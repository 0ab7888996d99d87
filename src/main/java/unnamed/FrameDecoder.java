package unnamed;

import android.graphics.Bitmap;

/** A decoder that steps through the frames of an animated image. */
public interface FrameDecoder {
    /** Moves to the next frame, wrapping to the first after the last. */
    void advanceFrame();

    /** The current frame drawn over what the earlier frames left, or null when there is none. */
    Bitmap getNextFrame();
}
