package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.zzj;

/**
 * The callbacks binder handed to the service broker with a service request
 * (IGmsCallbacks): the broker's answer is posted to the client as message 1, tagged with the
 * generation the request was made under. Only the first answer is taken.
 */
public final class ServiceCallback extends Binder {
    public ServiceConnectionClient client;
    public final int generation;

    public ServiceCallback(ServiceConnectionClient client, int generation) {
        attachInterface(null, "com.google.android.gms.common.internal.IGmsCallbacks");
        this.client = client;
        this.generation = generation;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.IGmsCallbacks");
        switch (code) {
            case 1: {
                int statusCode = data.readInt();
                IBinder service = data.readStrongBinder();
                Bundle extras = (Bundle) ParcelConstants.readFromParcel(data);
                onPostInitComplete(statusCode, service, extras);
                break;
            }
            case 2: {
                data.readInt();
                ParcelConstants.readFromParcel(data);
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
                break;
            }
            case 3: {
                int statusCode = data.readInt();
                IBinder service = data.readStrongBinder();
                zzj info = data.readInt() != 0 ? (zzj) zzj.CREATOR.createFromParcel(data) : null;
                ServiceConnectionClient client = this.client;
                Preconditions5.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call to getRemoteService");
                client.connectionMetadata = info;
                onPostInitComplete(statusCode, service, null);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public final void onPostInitComplete(int statusCode, IBinder service, Bundle extras) {
        ServiceConnectionClient client = this.client;
        Preconditions5.checkNotNull(client, "onPostInitComplete can be called only once per call to getRemoteService");
        int generation = this.generation;
        GmsClientHandler handler = client.clientHandler;
        handler.sendMessage(handler.obtainMessage(1, generation, -1, new ServiceFailure(client, statusCode, service, extras, generation)));
        this.client = null;
    }
}
