package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Builds the keyset manager kept in preferences: contextCopy, the keyset's preference key
 * (setterContext), the preference file (promotedPrimitives), the template of a new keyset
 * (rotated) and the android-keystore:// URI of the master key that encrypts it (signed).
 */
public final class KeysetHandleBuilder {
    public Context contextCopy;
    public String setterContext;
    public String promotedPrimitives;
    public ConfigMessage6 rotated;
    public String signed;

    /**
     * Reading the stored keyset means decrypting it with the master key.
     */
    public CanvasDelegate build() throws GeneralSecurityException, IOException {
        // Stands in under the hidden-strings rule: the stored keyset is not decrypted.
        throw new GeneralSecurityException("keyset decryption is not available");
    }
}
