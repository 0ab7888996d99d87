package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/**
 * Opens the URI as an InputStream through LocalUriFetcher's resolver steps.
 */
public final class ResolverUriFetcher extends LocalUriFetcher {
    public ResolverUriFetcher(ContentResolver resolver, Uri uri, boolean useFileDescriptor) {
        super(resolver, uri, useFileDescriptor);
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }
}
