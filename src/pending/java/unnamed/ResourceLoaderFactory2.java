/*
 * Builds a cs provider over the given Resources. Which second argument it gets depends on the type
 * byte chosen at construction.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory2 implements ProviderFactory
{
    public final byte type;
    public final Resources resources;

    public ResourceLoaderFactory2(final Resources resources, final byte b) {
        this.type = b;
        this.resources = resources;
    }

    @Override
    public final Provider3 build(final CanvasState cv) {
        // Type 0 wires in the Uri to AssetFileDescriptor lookup from cv, and type 1 the Uri to
        // InputStream lookup. Every other value uses xr8.new_.
        switch (this.type) {
            default: {
                return new cs(this.resources, xr8.new_);
            }
            case 1: {
                return new cs(this.resources, cv.this_(Uri.class, InputStream.class));
            }
            case 0: {
                return new cs(this.resources, cv.this_(Uri.class, AssetFileDescriptor.class));
            }
        }
    }
}
