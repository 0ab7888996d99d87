/*
 * Maps a BaseEntry and Integer id to a JobFactory, reporting failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyResolver {

    JobFactory resolveKey(BaseEntry entry, Integer id) throws GeneralSecurityException;
}
