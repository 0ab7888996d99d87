/*
 * Opens one asset from an AssetManager as either an AssetFileDescriptor or an InputStream and
 * hands it to a callback. attach opens the asset, stores it in data and reports it through
 * onDataReady, or reports the IOException through onLoadFailed; start later closes whatever attach
 * stored.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

// kind 0 opens the asset as a file descriptor, any other kind as a stream
public final class AssetDataFetcher implements Session {
    /**
     * Holds the last asset opened by attach and stays null until an open succeeds, so start does
     * nothing before then.
     */
    public Object data;
    public final byte kind;
    public final AssetManager assets;
    public final String path;

    /**
     * kind must agree between getType, attach and start, since each casts by it.
     */
    public AssetDataFetcher(AssetManager assets, String path, byte kind) {
        this.kind = kind;
        this.assets = assets;
        this.path = path;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Class getType() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void start() {
        Object data = this.data;
        if (data == null) {
            return;
        }
        // An IOException from close is swallowed, so start never throws for a failed close.
        try {
            switch (this.kind) {
                case 0:
                    ((AssetFileDescriptor) data).close();
                    break;
                default:
                    ((InputStream) data).close();
                    break;
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void attach(DataRequest priority, DataCallback callback) {
        try {
            AssetManager assets = this.assets;
            String path = this.path;
            Object asset;
            switch (this.kind) {
                case 0:
                    asset = assets.openFd(path);
                    break;
                default:
                    asset = assets.open(path);
                    break;
            }
            // It is stored before the callback runs, so a start issued from inside onDataReady can
            // already close it.
            this.data = asset;
            callback.onDataReady(asset);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }
}
