package unnamed;

/**
 * A loaded resource as an image load flow hands it on (glide-compose's Resource instant): the
 * load's status and the resource, a drawable for the requests the image controller makes.
 */
public final class DrawableResult extends ProviderBase {
    public final ProviderResult status;
    public final Object drawable;

    public DrawableResult(ProviderResult status, Object drawable) {
        this.status = status;
        this.drawable = drawable;
    }

    @Override
    public final ProviderResult getProvider() {
        return this.status;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", resource=" + this.drawable + ')';
    }
}
