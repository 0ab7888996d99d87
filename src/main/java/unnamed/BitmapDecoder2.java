package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Kind 0 decodes an image source into a bitmap resource on a pool that keeps nothing. Kind 1 wraps a
 * ByteBuffer as a source and hands it to an inner kind-0 decoder.
 */
public final class BitmapDecoder2 implements ResourceDecoder2 {

    public final byte kind;

    public final Object delegate;

    @Override // unnamed.ResourceDecoder2
    public final boolean handles(Object obj, OptionsMap optionsMap) {
        // Always answers true; kind 0 still converts obj first.
        switch (this.kind) {
            case 0:
                CollectionFactory.asImageDecoderSource(obj);
                break;
            default:
                break;
        }
        return true;
    }

    public BitmapResource decodeSource(ImageDecoder.Source source, int i, int i2, OptionsMap optionsMap) throws IOException {
        Bitmap bitmapDecodeBitmap = ImageDecoder.decodeBitmap(source, new DecodeListener(i, i2, optionsMap));
        // 2 is Log.VERBOSE; the size is read only when that level is enabled.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmapDecodeBitmap.getWidth();
            bitmapDecodeBitmap.getHeight();
        }
        return new BitmapResource(bitmapDecodeBitmap, (BitmapPool) this.delegate);
    }

    @Override // unnamed.ResourceDecoder2
    public final DecodeResult decode(Object obj, int i, int i2, OptionsMap optionsMap) throws IOException {
        switch (this.kind) {
            case 0:
                return decodeSource(CollectionFactory.asImageDecoderSource(obj), i, i2, optionsMap);
            default:
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
                return ((BitmapDecoder2) this.delegate).decodeSource(source, i, i2, optionsMap);
        }
    }

    public BitmapDecoder2(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                // Only kind 1 gets a nested decoder; every other kind gets a pool of size 0 (recycles what it is given).
                this.delegate = new BitmapDecoder2((byte) 0);
                break;
            default:
                this.delegate = new LruBitmapPool(0L);
                break;
        }
    }
}
