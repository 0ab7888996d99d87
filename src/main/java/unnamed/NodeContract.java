package unnamed;

import android.os.IInterface;

/**
 * The map service's interface of one drawn shape's remote delegate, as its callers and the polyline
 * proxy hold it.
 */
public interface NodeContract extends IInterface {
}
