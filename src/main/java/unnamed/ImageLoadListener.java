/*
 * Callbacks that receive either a loaded resource or the GlideException from a failed load.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {
    void onResourceReady(Object resource);

    void onLoadFailed(GlideException error);
}
