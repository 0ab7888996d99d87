package unnamed;

import android.os.IInterface;

/**
 * The remote account accessor a signed-in client hands to its service request (its binder proxy
 * is a ServiceProxy3).
 */
public interface AccountAccessor extends IInterface {
}
