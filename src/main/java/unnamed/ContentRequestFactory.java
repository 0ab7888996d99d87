/*
 * Factory holding a ContentResolver and an error-ignoring flag that creates URI model loaders
 * bound to itself.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentRequestFactory implements RequestFactory2 {
    public final byte kind;
    public final ContentResolver resolver;
    public final boolean ignoreErrors;

    @Override
    public final ModelLoader create(BackingStore store) {
        switch (this.kind) {
            case 0:
                return new UriModelLoader(this);
            case 1:
                return new UriModelLoader(this);
            default:
                return new UriModelLoader(this);
        }
    }

    public ContentRequestFactory(ContentResolver resolver, boolean ignoreErrors, byte kind) {
        this.kind = kind;
        this.resolver = resolver;
        this.ignoreErrors = ignoreErrors;
    }
}
