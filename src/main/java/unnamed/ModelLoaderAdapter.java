/*
 * Adapts three model types for image loading, chosen by kind: 0 for byte arrays, 1 for Uris and
 * any other value for URLs. The model field holds the helper that each kind needs to build its
 * request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

public final class ModelLoaderAdapter implements ModelLoader {
    public final byte kind;
    public final Object model;

    public ModelLoaderAdapter(Object model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        // Kind 0 and the default accept every value of their type. Kind 1 accepts only Uris that
        // UriUtils.isMediaStoreUri approves.
        switch (this.kind) {
            case 0:
                byte[] model = (byte[]) obj;
                return true;
            case 1:
                return UriUtils.isMediaStoreUri((Uri) obj);
            default:
                URL model2 = (URL) obj;
                return true;
        }
    }

    @Override // unnamed.ModelLoader
    public final ResourceRequest buildLoadData(Object model, int width, int height, OptionsMap options) {
        byte kind = this.kind;
        Object obj = this.model;
        // The type of model follows kind: an AppUtils for 0, a Context for 1 and a wrapped
        // ModelLoader otherwise; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                byte[] model2 = (byte[]) model;
                return new ResourceRequest(new ObjectKey(model2), new StreamFetcher(model2, (AppUtils) obj, (byte) 1));
            case 1:
                Uri model3 = (Uri) model;
                return new ResourceRequest(new ObjectKey(model3), new StreamFetcher((Context) obj, model3, (byte) 0));
            default:
                URL model4 = (URL) model;
                // URLs are not fetched here; they are wrapped in a SignatureKey and handed to the
                // inner loader with the same size and options.
                return ((ModelLoader) obj).buildLoadData(new SignatureKey(model4), width, height, options);
        }
    }
}
