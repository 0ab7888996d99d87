/*
 * Record of a stored photo: uuid, relative path, SHA-256 text and pixel size. It compares, hashes
 * and prints every field.
 */
package unnamed;

public final class StoredMarkerPhoto {
  public final String uuid;
  public final String relativePath;
  public final String sha256;
  public final int width;
  public final int height;

  /**
   * Width and height come first here, unlike the field order.
   */
  public StoredMarkerPhoto(int width, int height, String uuid, String relativePath, String sha256) {
    this.uuid = uuid;
    this.relativePath = relativePath;
    this.sha256 = sha256;
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StoredMarkerPhoto)) return false;
    StoredMarkerPhoto that = (StoredMarkerPhoto) other;
    // The uuid is compared null-safely. The path, hash and both dimensions must all match as well.
    return ComposeParcelUtils.nullSafeEquals(uuid, that.uuid) &&
        relativePath.equals(that.relativePath) &&
        sha256.equals(that.sha256) &&
        width == that.width &&
        height == that.height;
  }

  @Override
  public int hashCode() {
    // Combines uuid, relativePath and sha256 with multiplier 31, then folds in width and finally
    // adds height's hash.
    int result = HashHelper.addHash(HashHelper.addHash(uuid.hashCode() * 31, 31, relativePath), 31, sha256);
    result = DataClassHelper.addIntHash(width, result, 31);
    return Integer.hashCode(height) + result;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order, and height closes the text with ")".
    StringBuilder builder = StringHelper.startBuilder("StoredMarkerPhoto(uuid=", uuid, ", relativePath=", relativePath, ", sha256=")
        .append(sha256).append(", width=").append(width).append(", height=");
    return DataClassHelper.appendIntAndClose(height, ")", builder);
  }
}
