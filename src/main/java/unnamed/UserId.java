/*
 * Wraps a string identifier as a value object; equality uses only the identifier, and the hash is
 * the identifier's hash XORed with 1000003.
 */
package unnamed;

public final class UserId extends UserBase {
  public final String identifier;

  public UserId(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof UserId) {
      return this.identifier.equals(((UserId) obj).identifier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return identifier.hashCode() ^ 1_000_003;
  }

  @Override
  public String toString() {
    return "User{identifier=" + identifier + "}";
  }
}
