/*
 * Abstract base for a remote call that carries a byte statusCode. Subclasses run the call against
 * a ClientConnection and complete it through setResult, setFailure or notifyListener.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final byte statusCode;

    public RemoteCallHandler(int value) {
        this.statusCode = (byte) value;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, a colon and
     * its localized message.
     */
    public static Status statusFromRemoteException(RemoteException exc) {
        return new Status(19, exc.getClass().getSimpleName() + ": " + exc.getLocalizedMessage(), null, null);
    }

    public abstract void execute(ClientConnection errorHolder) throws DeadObjectException;

    public abstract void notifyListener(EnumRegistry holder, boolean flag);

    public abstract void setFailure(Exception exc);

    public abstract void setResult(Status status);
}
