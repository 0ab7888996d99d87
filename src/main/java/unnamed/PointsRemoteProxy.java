/*
 * Client-side proxy that forwards calls on a points object over Binder. Each method casts the
 * contract to BinderSession, builds a request parcel, writes any arguments, and sends it with a
 * fixed transaction code. It then reads any reply value and recycles the reply parcel.
 * RemoteException is handed to FirestoreErrorMapper.throwRemoteRuntime, and the value returned
 * after it is reached only if that call returns normally. equals and hashCode are settled by the
 * remote side, not by local fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public class PointsRemoteProxy {
    public final NodeContract contract;

    /**
     * The contract must be non-null and, for every method below to work, a BinderSession, since
     * each method casts it.
     */
    public PointsRemoteProxy(NodeContract remote) {
        Preconditions5.checkNotNull(remote);
        this.contract = remote;
    }

    public final void removePoints(List points) {
        try {
            NodeContract nodeContract = this.contract;
            // The list may hold any number of entries; writeTypedList writes its size followed by
            // each element.
            ServiceProxy3 serviceProxy3 = (BinderSession) nodeContract;
            Parcel parcelCreateRequest = serviceProxy3.createRequest();
            parcelCreateRequest.writeTypedList(points);
            serviceProxy3.transactForReply(parcelCreateRequest, 25).recycle();
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    public final void clear() {
        try {
            NodeContract nodeContract = this.contract;
            ServiceProxy3 serviceProxy3 = (BinderSession) nodeContract;
            serviceProxy3.transactForReply(serviceProxy3.createRequest(), 1).recycle();
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that isn't a PointsRemoteProxy is unequal without a remote call; otherwise the
        // other proxy's contract is sent and the remote side decides.
        if (!(other instanceof PointsRemoteProxy)) {
            return false;
        }
        try {
            NodeContract nodeContract = this.contract;
            NodeContract nodeContract2 = ((PointsRemoteProxy) other).contract;
            ServiceProxy3 serviceProxy3 = (BinderSession) nodeContract;
            Parcel parcelCreateRequest = serviceProxy3.createRequest();
            ParcelHelper2.writeParcelable(parcelCreateRequest, nodeContract2);
            Parcel parcelTransactUnchecked = serviceProxy3.transactForResult(parcelCreateRequest, 15);
            // The remote side replies with an int; any nonzero value means equal.
            boolean z = parcelTransactUnchecked.readInt() != 0;
            parcelTransactUnchecked.recycle();
            return z;
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            ServiceProxy3 serviceProxy3 = (BinderSession) this.contract;
            Parcel parcelTransactUnchecked = serviceProxy3.transactForResult(serviceProxy3.createRequest(), 16);
            // The hash is whatever int the remote side returns, so equal proxies hash alike only
            // if the remote side keeps that contract.
            int i = parcelTransactUnchecked.readInt();
            parcelTransactUnchecked.recycle();
            return i;
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
            return 0;
        }
    }

    public final Object getPoints() {
        try {
            ServiceProxy3 serviceProxy3 = (BinderSession) this.contract;
            Parcel parcelTransactUnchecked = serviceProxy3.transactForResult(serviceProxy3.createRequest(), 28);
            // The reply carries a strong binder, which is wrapped as an interface and then
            // unwrapped into the returned object.
            CameraUpdateBinder.Interface binder = CameraUpdateBinder.asInterface(parcelTransactUnchecked.readStrongBinder());
            parcelTransactUnchecked.recycle();
            return CameraUpdateBinder.unwrap(binder);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
            return null;
        }
    }

    public final void addPoints(List points) {
        // Unlike removePoints, this rejects a null list before any transaction is sent.
        Preconditions5.checkNotNull(points, "points must not be null");
        try {
            NodeContract nodeContract = this.contract;
            ServiceProxy3 serviceProxy3 = (BinderSession) nodeContract;
            Parcel parcelCreateRequest = serviceProxy3.createRequest();
            parcelCreateRequest.writeTypedList(points);
            serviceProxy3.transactForReply(parcelCreateRequest, 3).recycle();
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            NodeContract nodeContract = this.contract;
            ServiceProxy3 serviceProxy3 = (BinderSession) nodeContract;
            Parcel parcelCreateRequest = serviceProxy3.createRequest();
            int i = ParcelHelper2.writeFlags;
            // Booleans go over the wire as 1 or 0.
            parcelCreateRequest.writeInt(visible ? 1 : 0);
            serviceProxy3.transactForReply(parcelCreateRequest, 11).recycle();
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    public final void setName(String name) {
        try {
            NodeContract nodeContract = this.contract;
            // The name is wrapped in a CameraUpdateBinder so it can be written as a parcelable.
            CameraUpdateBinder cameraUpdateBinder = new CameraUpdateBinder(name);
            ServiceProxy3 serviceProxy3 = (BinderSession) nodeContract;
            Parcel parcelCreateRequest = serviceProxy3.createRequest();
            ParcelHelper2.writeParcelable(parcelCreateRequest, cameraUpdateBinder);
            serviceProxy3.transactForReply(parcelCreateRequest, 27).recycle();
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }
}
