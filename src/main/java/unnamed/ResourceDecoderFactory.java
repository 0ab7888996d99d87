/*
 * Builds a model loader from a factory object fixed when this factory is made: kind 1 pairs an
 * AppComponent with TimeoutModelLoader, and other kinds pair a CommonCallbacks with
 * ImageModelLoader. create does not read the backing store.
 */
package unnamed;

public final class ResourceDecoderFactory implements RequestFactory2
{
    public final byte kind;
    public final Object factory;

    @Override
    public final ModelLoader create(final BackingStore backingStore)
    {
        // Kind must be 0 or 1. Any other kind stores a CommonCallbacks, which the default branch
        // here casts to AppComponent, throwing ClassCastException.
        switch (this.kind)
        {
            case 0:
            {
                return new ImageModelLoader((CommonCallbacks) this.factory, (byte) 0);
            }

            default:
            {
                return new TimeoutModelLoader((AppComponent) this.factory);
            }
        }
    }

    public ResourceDecoderFactory(final byte kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 1:
            {
                this.factory = new AppComponent((byte) 17);
                break;
            }

            default:
            {
                this.factory = new CommonCallbacks((byte) 23);
                break;
            }
        }
    }
}
