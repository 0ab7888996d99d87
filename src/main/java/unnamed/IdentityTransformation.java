package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * The transformation used for a resource class no transformation is set for (glide's
 * UnitTransformation): it hands the resource back unchanged and adds nothing to the cache key.
 */
public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    private IdentityTransformation() {
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Nothing changes, so nothing is added to the key.
    }
}
