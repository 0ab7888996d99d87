/*
 * Accepts only http and https URIs and forwards each one to a delegate loader as a key built from
 * the URI's string form and MapSource.defaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader2 implements ModelLoader {
    /**
     * Unmodifiable, so the accepted schemes cannot change at runtime.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));

    public final ModelLoader delegate;

    public UriModelLoader2(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    /**
     * The scheme check is exact and case-sensitive, so HTTP is not accepted; a URI with no scheme
     * gives null, which the set does not contain.
     */
    @Override
    public final boolean handles(Object obj) {
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    /**
     * Width, height and options pass through to the delegate unchanged.
     */
    @Override
    public final ResourceRequest buildLoadData(Object obj, int width, int height, OptionsMap optionsMap) {
        return this.delegate.buildLoadData(new SignatureKey(((Uri) obj).toString(), MapSource.defaults), width, height, optionsMap);
    }
}
