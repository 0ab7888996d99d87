/*
 * Asks a certificates module, loaded at run time through ModuleLoader, whether a package's signing
 * certificate is recognised. The module is loaded once into the shared remoteImpl under lock,
 * which requires appContext to be set beforehand. queryCertificate then sends a zzt request
 * through that interface and turns the reply or failure into a StatusResult.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.common.zzt;
import com.google.android.gms.dynamite.DynamiteModule$LoadingException;

import java.nio.charset.StandardCharsets;

public abstract class GoogleCertificateChecker {
    public static final CertificateHash PRIMARY_CERT;
    public static final Object lock;
    public static Context appContext;
    public static final CertificateHash SECONDARY_CERT;
    public static volatile RemoteCertificates remoteImpl;
    static {
        new CertificateHash((byte) 0,
                ""
                .getBytes(StandardCharsets.ISO_8859_1));
        new CertificateHash((byte) 1,
                ""
                .getBytes(StandardCharsets.ISO_8859_1));
        new CertificateHash((byte) 2,
                ""
                .getBytes(StandardCharsets.ISO_8859_1));
        new CertificateHash((byte) 3,
                ""
                .getBytes(StandardCharsets.ISO_8859_1));
        PRIMARY_CERT = new CertificateHash((byte) 4,
                ""
                .getBytes(StandardCharsets.ISO_8859_1));
        SECONDARY_CERT = new CertificateHash((byte) 5,
                ""
                .getBytes(StandardCharsets.ISO_8859_1));
        lock = new Object();
    }

    public static void ensureModuleLoaded() throws DynamiteModule$LoadingException {
        // Double-checked: the volatile remoteImpl is read without locking, then rechecked inside
        // lock so the module is loaded and instantiated only once.
        if (remoteImpl != null) {
            return;
        }
        // appContext must be assigned before the first call, and is passed to checkNotNull here.
        Preconditions5.checkNotNull(appContext);
        synchronized(lock) {
            if (remoteImpl == null) {
                // The loaded module instantiates GoogleCertificatesImpl, and asInterface wraps the
                // returned object as a RemoteCertificates.
                remoteImpl = GoogleCertificatesApiStub.asInterface(
                        ModuleLoader.loadModule(appContext, ModuleLoader.LOADER, "com.google.android.gms.googlecertificates")
                        .instantiate("com.google.android.gms.common.GoogleCertificatesImpl"));
            }

        }
    }

    public static StatusResult queryCertificate(String packageName, PrefixedByteArray signatureCert, boolean isTestCert, boolean hasVendorPermission) {
        try {
            ensureModuleLoaded();
        } catch (DynamiteModule$LoadingException e) {
            // A load failure is returned as a StatusResult carrying the message and exception, not
            // thrown.
            return StatusResult.ofException("module init: ".concat(String.valueOf(e.getMessage())), e);
        }

        Preconditions5.checkNotNull(appContext);
        zzt request = new zzt(packageName, signatureCert, isTestCert, hasVendorPermission);

        try {
            RemoteCertificates service = remoteImpl;
            PackageManager packageManager = appContext.getPackageManager();
            // A true reply maps to StatusResult.EMPTY. A false reply yields an ErrorLoggingTask
            // holding the test flag, package name and certificate. A RemoteException is returned
            // as a "module call" failure.
            boolean isGoogleCertificate = ((RemoteCallbacks) service).sendRequest(request, new CameraUpdateBinder(packageManager));
            return isGoogleCertificate ? StatusResult.EMPTY : new ErrorLoggingTask(new Invocation(isTestCert, packageName, signatureCert));
        } catch (RemoteException e) {
            return StatusResult.ofException("module call", e);
        }
    }
}
