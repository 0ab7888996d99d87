/*
 * Value holder for two image URL strings. The constructor's getClass() calls reject null for
 * either one, and equality, hashing and toString cover both fields.
 */
package unnamed;

/** Holds primary and secondary image URLs. */
public final class ImageUrls {
  public final String primaryImageUrl;
  public final String secondaryImageUrl;

  public ImageUrls(String primaryImageUrl, String secondaryImageUrl) {
    primaryImageUrl.getClass();
    secondaryImageUrl.getClass();
    this.primaryImageUrl = primaryImageUrl;
    this.secondaryImageUrl = secondaryImageUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ImageUrls)) {
      return false;
    }
    ImageUrls that = (ImageUrls) other;
    if (!ComposeParcelUtils.nullSafeEquals(this.primaryImageUrl, that.primaryImageUrl)) {
      return false;
    }
    return ComposeParcelUtils.nullSafeEquals(this.secondaryImageUrl, that.secondaryImageUrl);
  }

  @Override
  public final int hashCode() {
    // Computed as 31 × primary hash + secondary hash, so "a" and "b" give 97 × 31 + 98 = 3105.
    return this.secondaryImageUrl.hashCode()
        + (this.primaryImageUrl.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return TextConcat.concat("ImageUrls(primaryImageUrl=", this.primaryImageUrl,
        ", secondaryImageUrl=", this.secondaryImageUrl, ")");
  }
}
