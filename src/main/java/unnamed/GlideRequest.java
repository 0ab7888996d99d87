package unnamed;

import android.content.Context;

/**
 * The app's generated request type (Glide's GlideRequest over RequestBuilder): every request the
 * app's request manager starts is one, so the option calls, which keep the runtime class through
 * clone(), can be cast back to it.
 */
public class GlideRequest extends ImageRequestBuilder {

    public GlideRequest(com.bumptech.glide.a glide, ImageRequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public GlideRequest apply(RequestOptions requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    @Override
    public GlideRequest load(Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public GlideRequest error(ImageRequestBuilder errorBuilder) {
        return (GlideRequest) super.error(errorBuilder);
    }
}
