package unnamed;

import android.os.IInterface;

/**
 * Adds no methods to IInterface.
 */
public interface ServiceBinderInterface extends IInterface {
}
