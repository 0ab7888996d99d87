package unnamed;

import android.os.IInterface;

/**
 * An object handed across a binder boundary wrapped as a binder, so the far side can hand it back
 * and the near side can unwrap it (see CameraUpdateBinder).
 */
public interface CameraUpdate extends IInterface {
}
