/*
 * Serves a certificate over Binder: transaction code 1 returns the certificate bytes wrapped in a
 * CameraUpdateBinder, code 2 returns an int hash of the bytes, and any other code is refused. The
 * hash is computed once in the constructor from the 25-byte array it is given. hashCode returns
 * that hash, and equals compares the hashes before fetching and comparing the full byte arrays.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;

public abstract class CertificateData extends ServiceCallbackStub implements IInterface {

    public abstract byte[] getCertBytes();

    @Override
    public final boolean dispatchDefaultTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 is answered with the bytes from getCertBytes, not the array given to the
        // constructor.
        if (code == 1) {
            byte[] bArr = getCertBytes();
            CameraUpdateBinder wrapper = new CameraUpdateBinder(bArr);
            reply.writeNoException();
            ParcelHelper2.writeParcelable(reply, wrapper);
            return true;
        } else if (code != 2) {
            // Returning false tells the caller that this stub did not handle the code.
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(certHash);
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertificateData)) {
            return false;
        }
        try {
            // the calls below declare no checked exceptions; this keeps the handler legal
            if (false) {
                throw (RemoteException) null;
            }
            CertificateData other = (CertificateData) obj;
            // The stored hashes are compared first, so unequal certificates usually never call
            // getCertBytes.
            if (other.certHash != certHash) {
                return false;
            }
            byte[] otherBytes = other.getCertBytes();
            // The other side's bytes go through a wrap and unwrap round trip before Arrays.equals
            // compares them with ours.
            byte[] unwrapped = (byte[]) CameraUpdateBinder.unwrap(new CameraUpdateBinder(otherBytes));
            return Arrays.equals(getCertBytes(), unwrapped);
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return certHash;
    }

    public CertificateData(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData", (byte) 2);
        // The array must hold exactly 25 bytes.
        Preconditions5.checkArgument(bArr.length == 25);
        // The hash comes from the constructor argument and is fixed for the object's lifetime,
        // which keeps hashCode stable.
        certHash = Arrays.hashCode(bArr);
    }

    public final int certHash;
}
