/*
 * Binder stub for IGoogleCertificatesApi: asInterface returns null for a null binder, the local
 * RemoteCertificates when the binder runs in-process, and otherwise a RemoteCallbacks proxy around
 * the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends ServiceCallbackStub implements RemoteCertificates {

	static public RemoteCertificates asInterface(final IBinder binder) {
		if (binder == null) return null;
		final IInterface queriedInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
		if (queriedInterface instanceof RemoteCertificates) return (RemoteCertificates) queriedInterface;
		return new RemoteCallbacks(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", (byte) 0);
	}

	protected GoogleCertificatesApiStub() {
		super(null, (byte) 0);
	}

}
