/*
 * Picks its behaviour from the kind byte, with handles and buildLoadData switching on the same
 * value. Kind 0 accepts any model and wraps it in an ObjectHolder. Kind 1 treats the model as a
 * File and reads it through a FileDataFetcher. Any other kind accepts nothing and builds no
 * request. Both working kinds key the request with an ObjectKey of the model.
 */
package unnamed;

import java.io.File;

public final class ByteTypedModelLoader implements ModelLoader
{
    public static final ByteTypedModelLoader DEFAULT;
    public final byte kind;

    public ByteTypedModelLoader(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(final Object o) {
        switch (this.kind) {
            default: {
                return false;
            }
            case 0: {
                return true;
            }
            case 1: {
                // A non-null model that is not a File throws ClassCastException here instead of
                // returning false.
                final File file = (File)o;
                return true;
            }
        }
    }

    @Override
    public final ResourceRequest buildLoadData(final Object o, int width, int height, final OptionsMap options) {
        switch (this.kind) {
            default: {
                return null;
            }
            case 0: {
                return new ResourceRequest(new ObjectKey(o), new ObjectHolder(o));
            }
            case 1: {
                final File file = (File)o;
                return new ResourceRequest(new ObjectKey(file), new FileDataFetcher(file));
            }
        }
    }

    static {
        // The shared instance uses kind 0, so it accepts every model.
        DEFAULT = new ByteTypedModelLoader((byte) 0);
    }
}
