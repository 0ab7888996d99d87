package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A placeholder as an image load flow hands it on (glide-compose's Placeholder instant): the
 * load's status (running, failed or cleared) and the drawable shown meanwhile, which may be null.
 */
public final class DrawableSuccess extends ProviderBase {
    public final ProviderResult status;
    public final Drawable drawable;

    public DrawableSuccess(ProviderResult status, Drawable drawable) {
        this.status = status;
        this.drawable = drawable;
    }

    @Override
    public final ProviderResult getProvider() {
        return this.status;
    }

    @Override
    public final String toString() {
        return "Placeholder(status=" + this.status + ", placeholder=" + this.drawable + ')';
    }
}
