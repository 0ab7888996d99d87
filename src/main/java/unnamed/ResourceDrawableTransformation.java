package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Applies a bitmap Transformation to an animated drawable (ResourceDrawable): the first frame is
 * transformed now, and the frame loader transforms every later frame with the same
 * transformation. The drawable resource itself is returned.
 */
public final class ResourceDrawableTransformation implements Transformation {
    public final Transformation wrapped;

    public ResourceDrawableTransformation(Transformation wrapped) {
        if (wrapped == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.wrapped = wrapped;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        ResourceDrawable drawable = (ResourceDrawable) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.a.get(context).bitmapPool;
        // The animated kind of WrappedConstantState keeps its frame loader as its state.
        FrameLoader frameLoader = (FrameLoader) drawable.state.state;
        Bitmap firstFrame = frameLoader.getFirstFrame();
        BitmapResource bitmapResource = new BitmapResource(firstFrame, bitmapPool);
        Resource transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The untransformed copy of the first frame is given back to the pool unless the
        // transformation returned it as it was.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap transformedFrame = (Bitmap) transformed.get();
        frameLoader.setFrameTransformation(this.wrapped, transformedFrame);
        return resource;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ResourceDrawableTransformation) {
            return this.wrapped.equals(((ResourceDrawableTransformation) o).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
