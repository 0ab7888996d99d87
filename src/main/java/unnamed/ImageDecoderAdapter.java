/*
 * Decoder that accepts only animated WebP, plus animated AVIF on API 31 and up, and decodes it
 * through ImageDecoder. The variant byte picks the input form: 0 means a ByteBuffer and any other
 * value an InputStream, and both handles and decode cast the input to match. Header sniffing uses
 * the parser's frames and decoder, and the actual decode is delegated to
 * AnimatedImageLoader.decodeAnimated.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements ResourceDecoder2 {
    public final byte variant;
    public final AnimatedImageLoader parser;

    public ImageDecoderAdapter(AnimatedImageLoader imageDecoderParser, byte b) {
        variant = b;
        parser = imageDecoderParser;
    }

    @Override
    public final boolean handles(Object obj, OptionsMap options) throws IOException {
        ImageHeaderParser$ImageType typeFromStream;
        byte b = this.variant;
        AnimatedImageLoader imageDecoderParser = this.parser;
        // Both branches share one rule: ANIMATED_WEBP always passes, ANIMATED_AVIF passes only
        // from API 31, and every other type is refused.
        switch (b) {
            case 0:
                typeFromStream = ParcelReader2.getTypeFromBuffer(imageDecoderParser.frames, (ByteBuffer) obj);
                if (typeFromStream != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        return typeFromStream == ImageHeaderParser$ImageType.ANIMATED_AVIF;
                    }
                    return false;
                }
                return true;
            default:
                typeFromStream = ParcelReader2.getType(imageDecoderParser.frames, (InputStream) obj, imageDecoderParser.decoder);
                if (typeFromStream != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        return typeFromStream == ImageHeaderParser$ImageType.ANIMATED_AVIF;
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Resource decode(Object obj, int width, int height, OptionsMap options) throws IOException {
        ImageDecoder.Source createSource;
        switch (this.variant) {
            case 0:
                createSource = ImageDecoder.createSource((ByteBuffer) obj);
                break;
            default:
                createSource = ImageDecoder.createSource(ExifStreamHolder.wrap((InputStream) obj, false));
                break;
        }
        // The requested width and height are forwarded unchanged, together with the options.
        return AnimatedImageLoader.decodeAnimated(createSource, width, height, options);
    }
}
