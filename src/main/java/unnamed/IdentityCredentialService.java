package unnamed;

import android.os.IInterface;

/**
 * The identity-credentials service interface (IIdentityCredentialService): the proxy that calls
 * the service and the callback stubs' base both stand under it.
 */
public interface IdentityCredentialService extends IInterface {
}
