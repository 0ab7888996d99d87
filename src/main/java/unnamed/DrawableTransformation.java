/*
 * Applies a bitmap transformation to a drawable resource by converting the drawable to a bitmap
 * from the shared bitmap pool, transforming that, and wrapping the result back as a drawable
 * resource. Equality, hash and disk cache key come only from the wrapped transformation, so two
 * instances differing only in allowFallback are equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {
    public final Transformation transformation;
    public final boolean allowFallback;

    public DrawableTransformation(Transformation transformation, boolean allowFallback) {
        this.transformation = transformation;
        this.allowFallback = allowFallback;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return this.transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.a.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmapResource = AtomicHelper.convert(bitmapPool, drawable, width, height);
        // With allowFallback false, a drawable that cannot become a bitmap is passed on unchanged.
        if (bitmapResource == null) {
            if (!this.allowFallback) {
                return resource;
            }
            DispatchHelper.throwIllegalArgumentAppendedTwo(drawable, " to a Bitmap", "Unable to convert ");
            return null;
        }
        Resource transformed = this.transformation.transform(context, bitmapResource, width, height);
        // An unchanged result means the transformation did nothing: the temporary bitmap resource
        // is recycled and the original resource returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        // Otherwise the new bitmap is wrapped back into a drawable resource with the context's
        // resources.
        return BitmapDrawableResource.wrapIfNotNull(context.getResources(), (DecodeResult) transformed);
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }
}
