/*
 * Single-method contract that turns a string key into an object and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface StringKeyParser { Object parse(String key) throws GeneralSecurityException; }
