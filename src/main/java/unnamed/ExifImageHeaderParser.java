/*
 * Glide header parser that reads only the EXIF orientation, through androidx ExifInterface. It
 * never detects an image type or alpha, and reports UNKNOWN and false instead. The buffer variant
 * wraps the ByteBuffer in a stream and reuses the stream path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageTypeParser {
    @Override
    public final int getOrientation(InputStream is, HeaderParserArrayPool pool) throws IOException {
        androidx.exifinterface.media.ExifInterface reader = new androidx.exifinterface.media.ExifInterface(is);
        // A missing Orientation tag yields the default 1, so only a tag that actually holds 0
        // becomes -1.
        int orientation = reader.getAttributeInt("Orientation", 1);
        // An orientation of 0 is reported as unknown.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream is) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientationFromBuffer(ByteBuffer byteBuffer, HeaderParserArrayPool arrayPool) throws IOException {
        AtomicReference bufferRef = ExifStreamHolder.pool;
        // Gives the same result as reading the equivalent InputStream, because parsing goes
        // through getOrientation.
        return getOrientation(new ByteBufferStream(byteBuffer), arrayPool);
    }

    @Override
    public final ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(InputStream is, HeaderParserArrayPool pool) {
        return false;
    }

    @Override
    public final boolean hasAlphaFromBuffer(ByteBuffer byteBuffer, HeaderParserArrayPool pool) {
        return false;
    }
}
