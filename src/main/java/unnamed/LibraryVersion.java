/*
 * Value type pairing a library name with a version, where equality and hashing use both fields.
 */
package unnamed;

/** A library name and version pair which distinguishes a unique library. */
public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is checked for null. Because equals and hashCode call methods on libraryName
    // too, that field must also be non-null for them to work.
    if (version != null) {
      this.version = version;
    } else {
      Failures.failNull("Null version");
      throw null;
    }
  }

  public final boolean equals(Object obj) {
    if (obj != this) {
      if (obj instanceof LibraryVersion) {
        LibraryVersion other = (LibraryVersion)obj;
        return this.libraryName.equals(other.libraryName) &&
            this.version.equals(other.version);
      }
      return false;
    } else {
      return true;
    }
  }

  public final int hashCode() {
    int hash = 1000003;
    // Mixes the two field hashes with the multiplier 1000003, in the same way on both sides, so
    // equal objects hash equally.
    hash = (hash ^ this.libraryName.hashCode()) * 1000003;
    return hash ^ this.version.hashCode();
  }

  public final String toString() {
    return HashUtils.finish(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
  }
}
