/*
 * Decodes bitmaps from content, file and android.resource URIs through the platform ImageDecoder,
 * resolved with the application context's ContentResolver. canDecode filters the URIs, and decode
 * builds an ImageDecoder source and hands it to BitmapDecoder2 with the requested size and
 * options.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class UriBitmapDecoder implements ResourceDecoder2 {
    public final Context appContext;
    public final BitmapDecoder2 resourceDecoder = new BitmapDecoder2((byte) 0);

    public UriBitmapDecoder(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean canDecode(Object obj, OptionsMap options) {
        Uri uri = (Uri) obj;
        String scheme = uri.getScheme();
        // Accepts one of the three schemes unless the resolver reports image/gif; a null type is
        // accepted.
        if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
            String type = this.appContext.getContentResolver().getType(uri);
            if (type == null || !type.equals("image/gif")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DecodeResult decode(Object obj, int i, int i2, OptionsMap options) throws IOException {
        Uri uri = (Uri) obj;
        Context context = this.appContext;
        ImageDecoder.Source createSource = ImageDecoder.createSource(context.getContentResolver(), uri);
        if (Log.isLoggable("UriBitmapDecoder", 2)) {
            context.getContentResolver().getType(uri);
            Objects.toString(uri);
        }
        // The requested width, height and options pass through unchanged to the bitmap decoder.
        return this.resourceDecoder.decodeSource(createSource, i, i2, options);
    }
}
