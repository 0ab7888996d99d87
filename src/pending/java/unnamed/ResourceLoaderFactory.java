/*
 * Builds a ModelLoader for a Context, picked by a type byte fixed when the factory is made; create
 * switches on that byte, and some branches wrap a loader taken from the BackingStore by Integer
 * model type and output type.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements RequestFactory2 {
    /**
     * Final, so each factory instance always yields the same kind of loader.
     */
    public final byte type;
    public final Context context;

    public ResourceLoaderFactory(Context context, byte b) {
        this.type = b;
        this.context = context;
    }

    @Override
    public final ModelLoader create(BackingStore backingStore) {
        byte b = this.type;
        Context context = this.context;
        switch (b) {
            // Types 0 to 2 build the same loader, backed by this factory. Only type 6 and the
            // default use backingStore.
            case 0:
                return new ResourceLoader(context, this);
            case 1:
                return new ResourceLoader(context, this);
            case 2:
                return new ResourceLoader(context, this);
            // Types 3 to 5 ignore backingStore and pass their loader a fixed byte of their own.
            case 3:
                return new ModelLoaderAdapter(context, (byte) 1);
            case 4:
                return new VideoThumbnailLoader(context, (byte) 0);
            case 5:
                return new VideoThumbnailLoader(context, (byte) 1);
            case 6:
                // Wraps the store's Integer to AssetFileDescriptor loader.
                return new ResourceLoader(context, backingStore.getLoader(Integer.class, AssetFileDescriptor.class));
            // Any other byte, negatives included, gets the Integer to InputStream loader.
            default:
                return new ResourceLoader(context, backingStore.getLoader(Integer.class, InputStream.class));
        }
    }
}
