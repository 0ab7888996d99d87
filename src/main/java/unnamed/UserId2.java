/*
 * User identity keyed by a uid string. A null uid stands for the anonymous user.
 */
package unnamed;

public final class UserId2 {
  /**
   * Shared anonymous instance with a null uid; any other instance with a null uid equals it.
   */
  public static final UserId2 ANONYMOUS_USER = new UserId2(null);
  public final String uid;

  public UserId2(String uid) {
    this.uid = uid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserId2 user = (UserId2) o;
    return uid != null ? uid.equals(user.uid) : user.uid == null;
  }

  @Override
  public int hashCode() {
    // Null hashes to 0, matching equals, which treats two null uids as equal.
    return uid != null ? uid.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Prints the uid between "User(uid:" and ")".
    return StringHelper.appendAndBuild(new StringBuilder("User(uid:"), uid, ")");
  }
}
