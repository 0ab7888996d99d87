/*
 * Wraps a remote binder service and turns each call into one transaction: create a request parcel,
 * write any arguments, transact with a fixed code, then recycle the reply. The remote must be a
 * BinderServiceProxy, or each cast throws ClassCastException. Every RemoteException is handed to
 * FirestoreErrorMapper.throwRemoteRuntime. equals and hashCode are also answered by the remote
 * side. equals sends the other proxy's binder with code 8, and hashCode reads an int returned for
 * code 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteOverlayProxy {
    public final RemoteService remote;

    public RemoteOverlayProxy(RemoteService remote) {
        this.remote = remote;
    }

    public final void setZoom(float zoomLevel) {
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            Parcel data = proxy.createRequest();
            data.writeFloat(zoomLevel);
            // Code 12 carries the zoom float. The reply carries nothing that is read, so it is
            // recycled at once.
            proxy.transactForReply(data, 12).recycle();
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
        }
    }

    public final void clearOverlays() {
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            Parcel data = proxy.createRequest();
            int flag = ParcelHelper2.initFlag;
            // Always writes 1 before code 6. Nothing from the caller is sent.
            data.writeInt(1);
            proxy.transactForReply(data, 6).recycle();
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteOverlayProxy)) {
            return false;
        }
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            RemoteService other = ((RemoteOverlayProxy) obj).remote;
            
            Parcel data = proxy.createRequest();
            // The other proxy's binder is the only argument, so the remote side does the
            // comparison.
            ParcelHelper2.writeBinder(data, other);
            
            Parcel reply = proxy.transactForResult(data, 8);
            // Any non-zero int in the reply counts as equal.
            boolean equals = (reply.readInt() != 0);
            
            reply.recycle();
            return equals;
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
            // Reached only if throwRemoteRuntime returns normally.
            return false;
        }
    }

    public final void removeOverlay() {
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            proxy.transactForReply(proxy.createRequest(), 2).recycle();
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            Parcel data = proxy.createRequest();
            // The hash is whatever int the remote side returns, so equal proxies depend on the
            // remote for matching hashes.
            Parcel reply = proxy.transactForResult(data, 9);
            
            int result = reply.readInt();
            reply.recycle();
            return result;
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
            return 0;
        }
    }

    public final void showOverlay() {
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            proxy.transactForReply(proxy.createRequest(), 1).recycle();
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            RemoteProxy proxy = (BinderServiceProxy) this.remote;
            Parcel data = proxy.createRequest();
            int flag = ParcelHelper2.initFlag;
            // The boolean is sent as 1 for true and 0 for false with code 10.
            data.writeInt(visible ? 1 : 0);
            proxy.transactForReply(data, 10).recycle();
        } catch (RemoteException ex) {
            FirestoreErrorMapper.throwRemoteRuntime(ex);
        }
    }
}
