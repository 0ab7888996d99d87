/*
 * Builds a ResourceRequest for an image source, choosing by modelType between a string fetcher, a
 * file fetcher, or turning a path string into a Uri that a second ModelLoader handles. The stored
 * model is the collaborator for the chosen branch and is cast to that branch's type there.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

// modelType 0 loads "data:image" strings, 1 loads files, anything else resolves path strings to URIs
public final class ImageModelLoader implements ModelLoader {
    public final byte modelType;
    public final Object model;

    public ImageModelLoader(Object model, byte type) {
        this.modelType = type;
        this.model = model;
    }

    @Override
    public final boolean handles(Object source) {
        switch (this.modelType) {
            case 0:
                return source.toString().startsWith("data:image");
            // File and path sources are always accepted here, though the cast throws
            // ClassCastException for other types, and a path may still yield null from
            // buildLoadData.
            case 1: {
                File file = (File) source;
                return true;
            }
            default: {
                String path = (String) source;
                return true;
            }
        }
    }

    @Override
    public final ResourceRequest buildLoadData(Object source, int width, int height, OptionsMap options) {
        byte type = this.modelType;
        Object delegate = this.model;
        switch (type) {
            case 0:
                return new ResourceRequest(new ObjectKey(source), new StreamFetcher(source.toString(), (CommonCallbacks) delegate));
            case 1: {
                File file = (File) source;
                return new ResourceRequest(new ObjectKey(file), new FileFetcher(file, (FileAccessor) delegate, (byte) 0));
            }
            default: {
                String path = (String) source;
                ModelLoader modelLoader = (ModelLoader) delegate;
                ResourceRequest request = null;
                Uri uri;
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    uri = Uri.parse(path);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                // Returns null when the delegate rejects the Uri.
                return uri != null && modelLoader.handles(uri) ? modelLoader.buildLoadData(uri, width, height, options) : request;
            }
        }
    }
}
