/*
 * Reads an image source for decoding. It reports the Glide image type, alpha and orientation, each
 * of which may throw IOException, and decodes a Bitmap using given options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageReader {

    ImageHeaderParser$ImageType getImageType() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    boolean hasAlpha() throws IOException;

    int getOrientation() throws IOException;

    void stopGrowingBuffers();
}
