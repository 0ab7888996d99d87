/*
 * Accepts Uri models with a file, content or android.resource scheme and turns each one into a
 * load request keyed by the Uri itself. The shared ContentRequestFactory decides which fetcher
 * reads the data, and passes along its resolver and ignoreErrors flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file",
            "content", "android.resource"})));
    public final ContentRequestFactory factory;

    public UriModelLoader(ContentRequestFactory factory) {
        this.factory = factory;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        Uri model = (Uri) obj;
        // A Uri without a scheme yields null, which is not in the set, so that Uri is not handled.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    @Override // unnamed.ModelLoader
    public final ResourceRequest buildLoadData(Object obj, int i, int i2, OptionsMap optionsMap) {
        Uri uri = (Uri) obj;
        // Width, height and options are ignored; the cache key is just the Uri.
        ObjectKey objectKey = new ObjectKey(uri);
        ContentRequestFactory factory = this.factory;
        Session fetcher;
        // Factory types 0 and 1 choose the FileDescriptorFetcher variant; any other type uses
        // ResolverUriFetcher.
        switch (factory.kind) {
            case 0:
                {
                    ContentResolver contentResolver = factory.resolver;
                    // The factory's ignoreErrors flag is passed unchanged to whichever fetcher is
                    // built.
                    boolean useMediaStore = factory.ignoreErrors;
                    fetcher = new FileDescriptorFetcher(contentResolver, uri, useMediaStore, (byte) 0);
                    break;
                }
            case 1:
                {
                    ContentResolver contentResolver = factory.resolver;
                    boolean useMediaStore = factory.ignoreErrors;
                    fetcher = new FileDescriptorFetcher(contentResolver, uri, useMediaStore, (byte) 1);
                    break;
                }
            default:
                fetcher = new ResolverUriFetcher(factory.resolver, uri, factory.ignoreErrors);
                break;
        }
        return new ResourceRequest(objectKey, fetcher);
    }
}
