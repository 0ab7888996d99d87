/*
 * Wraps a SHA-256 MessageDigest and records its digest length, a fixed name returned by toString,
 * and whether the digest can be cloned.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256HashFunction extends BaseHashFunction implements Serializable {
  public final MessageDigest digest;
  public final int digestLength;
  public final String name;
  public final boolean supportsClone;

  public Sha256HashFunction() {
    super(0);
    MessageDigest instance;
    try {
      instance = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      Failures.propagate(e);
      // Not reached if propagate throws; it stops the constructor from going on with instance
      // unset.
      throw null;
    }
    digest = instance;
    digestLength = digest.getDigestLength();
    this.name = "Hashing.sha256()";
    boolean cloneable = false;
    // Probes cloning once: supportsClone is true only if clone succeeds, and the copy is thrown
    // away.
    try {
      digest.clone();
      cloneable = true;
    } catch (CloneNotSupportedException e) {}
    supportsClone = cloneable;
  }

  @Override public final String toString() {
    return name;
  }
}
