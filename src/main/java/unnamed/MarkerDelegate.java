package unnamed;

import android.os.IInterface;

/**
 * The remote ground-overlay delegate (IGroundOverlayDelegate) a MarkerProxy forwards its calls to,
 * reached through a binder.
 */
public interface MarkerDelegate extends IInterface {
}
