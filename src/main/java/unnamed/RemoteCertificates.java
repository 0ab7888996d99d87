package unnamed;

import android.os.IInterface;

/**
 * The certificate service's remote IGoogleCertificatesApi; RemoteCallbacks is its proxy.
 */
public interface RemoteCertificates extends IInterface {
}
