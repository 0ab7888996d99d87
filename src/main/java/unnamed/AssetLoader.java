package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

/**
 * Loads file:///android_asset/ uris from the AssetManager. The factory's type is the fetcher's
 * kind: 0 opens the asset as a file descriptor, any other type as a stream.
 */
public final class AssetLoader implements ModelLoader {
    public final byte type;
    public final AssetManager assets;
    public final AssetManagerFactory factory;

    public AssetLoader(AssetManager assets, AssetManagerFactory factory, byte type) {
        this.type = type;
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final ResourceRequest buildLoadData(Object model, int width, int height, OptionsMap options) {
        Uri uri = (Uri) model;
        // The path is what follows "file:///android_asset/" (22 characters).
        String path = uri.toString().substring(22);
        return new ResourceRequest(new ObjectKey(uri), new AssetDataFetcher(this.assets, path, this.factory.type));
    }
}
