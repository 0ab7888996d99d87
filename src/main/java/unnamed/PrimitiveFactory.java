/*
 * Creates a JobFactory from a TaggedHolder, and may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
  JobFactory createPrimitive(TaggedHolder input) throws GeneralSecurityException;
}
