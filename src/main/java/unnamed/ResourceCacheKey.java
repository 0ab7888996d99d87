/*
 * Identifies a transformed, decoded resource by its source key, signature, size, transformation,
 * resource class and options. equals and hashCode use these fields for in-memory lookups.
 * updateDiskCacheKey writes them into a digest in a fixed order to form the disk key. The
 * class-name bytes are cached in a shared cache, and the dimension bytes use an array borrowed
 * from the pool.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Digestable {
  public final LruArrayPool arrayPool;
  public final Transformation transformation;
  public final Class resourceClass;
  public final Digestable sourceKey;
  public final Digestable signature;
  public final OptionsMap options;
  public final int width;
  public final int height;

  public static final TimedLruCache classCache = new TimedLruCache(50L);

  public ResourceCacheKey(
      LruArrayPool arrayPool,
      Digestable sourceKey,
      Digestable signature,
      int width,
      int height,
      Transformation transformation,
      Class resourceClass,
      OptionsMap options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = transformation;
    this.resourceClass = resourceClass;
    this.options = options;
  }

  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey cacheKey = (ResourceCacheKey) o;
      // Transformation is compared null-safely because it may be null; all other fields are
      // dereferenced directly.
      return this.height == cacheKey.height
          && this.width == cacheKey.width
          && BitmapUtil.nullSafeEquals(this.transformation, cacheKey.transformation)
          && this.resourceClass.equals(cacheKey.resourceClass)
          && this.sourceKey.equals(cacheKey.sourceKey)
          && this.signature.equals(cacheKey.signature)
          && this.options.equals(cacheKey.options);
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = this.sourceKey.hashCode();
    result = 31 * result + this.signature.hashCode();
    result = 31 * result + this.width;
    result = 31 * result + this.height;
    // A null transformation adds nothing to the hash, instead of folding in a zero.
    if (this.transformation != null) {
      result = 31 * result + this.transformation.hashCode();
    }

    result = 31 * result + this.resourceClass.hashCode();
    result = 31 * result + this.options.values.hashCode();
    return result;
  }

  public void updateDiskCacheKey(MessageDigest messageDigest) {
    byte[] dimensions = null;

    // borrow an 8-byte array from the pool; it is given back after hashing
    synchronized (this.arrayPool) {
      Object keyObject;

      KeyPool bitmapPool = this.arrayPool.keyPool;
      Releasable cacheKey = (Releasable) bitmapPool.freeKeys.poll();
      if (cacheKey == null) {
        keyObject = bitmapPool.createKey();
      } else {
        keyObject = cacheKey;
      }

      ArrayCacheKey key = (ArrayCacheKey) keyObject;
      key.size = 8;
      key.elementType = byte[].class;
      keyObject = this.arrayPool.get(key, byte[].class);
      dimensions = (byte[]) keyObject;
    }

    // Writes width and height big-endian into the first 8 bytes; for example, 100 × 200 gives 00
    // 00 00 64 00 00 00 C8.
    ByteBuffer.wrap(dimensions)
        .putInt(this.width)
        .putInt(this.height)
        .array();
    // The order of these digest updates decides the resulting key, so reordering them changes
    // every disk cache key.
    this.signature.updateDiskCacheKey(messageDigest);
    this.sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);
    if (this.transformation != null) {
      this.transformation.updateDiskCacheKey(messageDigest);
    }

    this.options.updateDigest(messageDigest);
    // Encodes the resource class name once and reuses the bytes from the shared cache afterwards.
    byte[] result = (byte[]) classCache.get2(this.resourceClass);
    if (result == null) {
      result = this.resourceClass.getName().getBytes(Digestable.CHARSET);
      classCache.put2(this.resourceClass, result);
    }

    messageDigest.update(result);
    this.arrayPool.put(dimensions);
  }

  public String toString() {
    return "ResourceCacheKey{sourceKey="
        + this.sourceKey
        + ", signature="
        + this.signature
        + ", width="
        + this.width
        + ", height="
        + this.height
        + ", decodedResourceClass="
        + this.resourceClass
        + ", transformation='"
        + this.transformation
        + "\', options="
        + this.options
        + '}';
  }
}
