/*
 * Callback contract that feeds a byte array, with a context object, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {

    void update2(byte[] bytes, Object context, MessageDigest digest);
}
