package unnamed;

import android.os.IInterface;

/**
 * Binder interface that declares no methods beyond those IInterface already requires.
 */
public interface RemoteServiceApi extends IInterface {}
