/*
 * Cache key built from a model, signature, target width and height, transformations, resource and
 * transcode classes and options. equals compares all eight fields, and hashCode combines the same
 * fields (using the values field of options) by the multiply-by-31 scheme, storing the result in
 * cachedHash on first use. The key cannot be written into a MessageDigest: updateDigest always
 * throws.
 */
package unnamed;

import java.security.MessageDigest;

public final class EngineKey implements CacheKey {

    public final Object model;
    public final int width;
    public final int height;
    public final CacheKey signature;
    public final OptionsMap options;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final TransformationSet transformations;
    /**
     * Zero means not yet computed; a key whose real hash is 0 recomputes it on each call, with the
     * same result.
     */
    public int cachedHash;

    public EngineKey(Object model, CacheKey signature, int width, int height,
              TransformationSet transformations, Class resourceClass, Class transcodeClass,
              OptionsMap options) {
        // Only model and transcodeClass are checked here; equals and hashCode dereference the
        // other object fields too, so callers must pass them non-null.
        ScopeFactory.checkNotNull(model, "Argument must not be null");
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        ScopeFactory.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        // Anything that is not an EngineKey, null included, compares unequal.
        if (o instanceof EngineKey) {
            EngineKey other = (EngineKey) o;
            return model.equals(other.model)
                    && signature.equals(other.signature)
                    && height == other.height
                    && width == other.width
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && transcodeClass.equals(other.transcodeClass)
                    && options.equals(other.options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            // Each step is h = 31 * h + next, so with field hashes m and s the first two steps
            // give 31 * m + s.
            cachedHash = model.hashCode();
            cachedHash = 31 * cachedHash + signature.hashCode();
            cachedHash = 31 * cachedHash + width;
            cachedHash = 31 * cachedHash + height;
            cachedHash = 31 * cachedHash + transformations.hashCode();
            cachedHash = 31 * cachedHash + resourceClass.hashCode();
            cachedHash = 31 * cachedHash + transcodeClass.hashCode();
            cachedHash = 31 * cachedHash + options.values.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // Prints cachedHash as stored, which is 0 until hashCode has run.
        return "EngineKey{"
                + "model=" + model
                + ", width=" + width
                + ", height=" + height
                + ", resourceClass=" + resourceClass
                + ", transcodeClass=" + transcodeClass
                + ", signature=" + signature
                + ", hashCode=" + cachedHash
                + ", transformations=" + transformations
                + ", options=" + options
                + '}';
    }

}
