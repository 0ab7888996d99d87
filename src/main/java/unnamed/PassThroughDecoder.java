/*
 * Decodes a resource that is already in its final form. Kind 0 wraps a File and kind 1 a Bitmap in
 * a SimpleDecodeResult; any other kind passes a Drawable to DrawableHolder.wrap. Width, height and
 * options are not read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class PassThroughDecoder implements ResourceDecoder2
{
    public final byte kind;

    @Override
    public final DecodeResult decode(final Object o, final int width, final int height, final OptionsMap optionsMap)
    {
        switch (this.kind)
        {
            default:
            {
                return DrawableHolder.wrap((Drawable) o);
            }

            case 1:
            {
                final Bitmap bitmap = (Bitmap) o;
                return new SimpleDecodeResult(bitmap);
            }

            case 0:
            {
                final File file = (File) o;
                return new SimpleDecodeResult(file);
            }
        }
    }

    @Override
    public final boolean handles(final Object o, final OptionsMap optionsMap)
    {
        // Every kind accepts its input, and the cast is the only check, so an object of the wrong
        // type throws ClassCastException instead of returning false.
        switch (this.kind)
        {
            default:
            {
                final Drawable drawable = (Drawable) o;
                return true;
            }

            case 1:
            {
                final Bitmap bitmap = (Bitmap) o;
                return true;
            }

            case 0:
            {
                final File file = (File) o;
                return true;
            }
        }
    }

    public PassThroughDecoder(final byte kind)
    {
        this.kind = kind;
    }
}
