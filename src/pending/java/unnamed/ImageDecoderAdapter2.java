/*
 * Adapts three kinds of image source to a common decode call, with the kind byte picking how both
 * source and payload are cast. Kinds 0 and 1 take a ByteBuffer or a ParcelFileDescriptor and hand
 * a wrapped source to a BitmapDecoder payload. Any other kind takes the next frame from a frame
 * decoder and wraps it with a BitmapPool payload. canHandle accepts every source except for the
 * descriptor limits of kind 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter2 implements ResourceDecoder2 {
    public final byte kind;
    /**
     * A BitmapDecoder for kinds 0 and 1, and a BitmapPool for any other kind.
     */
    public final Object payload;

    public ImageDecoderAdapter2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The casts in the other branches only check the source type, throwing ClassCastException on a
     * mismatch, and then accept it.
     */
    @Override
    public final boolean canHandle(Object source, OptionsMap options) {
        switch (this.kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                break;
            }
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
                String manufacturer = Build.MANUFACTURER;
                // Descriptors above 512 MiB are refused on HUAWEI and HONOR devices, and all are refused under Robolectric.
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            }
            default: {
                FrameDecoder frameDecoder = (FrameDecoder) source;
                break;
            }
        }
        return true;
    }

    @Override
    public final DecodeResult decode(Object source, int width, int height, OptionsMap options) throws IOException {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case (byte) 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                BitmapDecoder decoder = (BitmapDecoder) payload;
                // The buffer is wrapped together with the decoder's pool and transform, and the
                // decoder's fixed TYPE is passed along.
                return decoder.decodeSource(new ByteBufferSource(buffer, decoder.pool, decoder.transform, false), width, height, options, BitmapDecoder.TYPE);
            }
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
                BitmapDecoder decoder = (BitmapDecoder) payload;
                return decoder.decodeSource(new KmlExporter(descriptor, decoder.pool, decoder.transform), width, height, options, BitmapDecoder.TYPE);
            }
            // Width, height and options are not read here; the next frame is returned as-is,
            // wrapped with the pool.
            default: {
                Bitmap frame = ((GifDecoderState) (FrameDecoder) source).getNextFrame();
                return BitmapTransform.wrapBitmap((BitmapPool) payload, frame);
            }
        }
    }
}
