/*
 * Builds asset loaders over the held AssetManager; each create call returns a new AssetLoader made
 * with this factory and byte tag 0.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetManagerFactory implements RequestFactory2 {
    /**
     * Tag fixed at construction and read only by create.
     */
    public final byte type;
    public final AssetManager assets;

    public AssetManagerFactory(AssetManager assetManager, byte value) {
        this.type = value;
        this.assets = assetManager;
    }

    @Override
    public final ModelLoader create(BackingStore backingStore) {
        switch (this.type) {
            case 0:
                return new AssetLoader(assets, this, (byte) 0);
            default:
                return new AssetLoader(assets, this, (byte) 0);
        }
    }
}
