/*
 * Model loader that accepts SignatureKey models and turns each one into a ResourceRequest whose
 * data is fetched through the shared OkHttp Call.Factory.
 */
package unnamed;

import okhttp3.Call;

public final class OkHttpLoaderFactory implements ModelLoader {
    public final Call.Factory callFactory;

    public OkHttpLoaderFactory(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public final boolean handles(Object model) {
        // The cast is the only check: a model of another type throws ClassCastException, and any
        // SignatureKey is accepted.
        SignatureKey toBeLoaded = (SignatureKey) model;
        return true;
    }

    @Override
    public final ResourceRequest buildLoadData(Object model, int width, int height, OptionsMap options) {
        SignatureKey glideUrl = (SignatureKey) model;
        return new ResourceRequest(glideUrl, new OkHttpStreamFetcher(callFactory, glideUrl));
    }
}
