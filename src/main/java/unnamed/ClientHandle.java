package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

/**
 * The connected location service client a last-location call runs on: which optional features
 * the bound service offers, and the service's binder interface.
 */
public interface ClientHandle {
    boolean hasFeature(Feature feature);

    IInterface getService();
}
