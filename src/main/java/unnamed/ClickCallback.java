package unnamed;

import android.os.IInterface;

/**
 * The remote marker delegate (IMarkerDelegate): MarkerDelegateStub serves it in process,
 * MarkerDelegateProxy reaches it through a binder, and MapsMarker wraps it.
 */
public interface ClickCallback extends IInterface {
}
