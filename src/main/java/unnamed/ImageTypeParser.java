/*
 * A contract for reading an image's type, orientation and alpha presence, each from either an
 * InputStream or a ByteBuffer. The orientation and alpha reads take a HeaderParserArrayPool, and
 * the type reads do not. Every method may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientation(InputStream inputStream, HeaderParserArrayPool arrayPool) throws IOException;

    int getOrientationFromBuffer(ByteBuffer byteBuffer, HeaderParserArrayPool arrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    boolean hasAlpha(InputStream inputStream, HeaderParserArrayPool arrayPool) throws IOException;

    boolean hasAlphaFromBuffer(ByteBuffer byteBuffer, HeaderParserArrayPool arrayPool) throws IOException;
}
