/*
 * Converts key data to and from a tagged serialized form; either direction may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyConverter {

    TaggedHolder serializeKey(JobFactory keyData) throws GeneralSecurityException;

    JobFactory parseKey(TaggedHolder taggedHolder) throws GeneralSecurityException;
}
