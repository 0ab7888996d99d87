/*
 * Turns an ImageDecoder source into an animated drawable resource, with the size handled by a
 * decode listener built from the requested width, height and options. Instances only carry a frame
 * list and an array pool.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedImageLoader {
    public final ArrayPool decoder;
    public final ArrayList frames;

    public AnimatedImageLoader(ArrayList frames, ArrayPool decoder) {
        this.frames = frames;
        this.decoder = decoder;
    }

    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, OptionsMap options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        // Any drawable that is not an AnimatedImageDrawable reaches this branch. It is handed to
        // the error helper with a failure message instead of being wrapped.
        FirestoreErrorMapper.throwIoException(decodeDrawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }
}
