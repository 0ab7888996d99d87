/*
 * Wraps a MarkerDelegate and turns each marker operation into a binder transaction. Each method
 * casts the delegate to ServiceBinderProxy4, gets a request Parcel from createRequest, writes its
 * arguments, sends them with transactForReply under a numeric code, and recycles the reply. equals
 * and hashCode also ask the remote side, so two proxies are equal when the remote object reports
 * them equal. A RemoteException is passed to RemoteErrors.handle instead of being thrown to the
 * caller.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Marker handle that forwards each call as a transaction to its remote delegate.
 */
public final class MarkerProxy {
  public final MarkerDelegate delegate;

  public MarkerProxy(MarkerDelegate markerDelegate) {
    this.delegate = markerDelegate;
  }


  /** Changes the alpha of this marker. */
  public final void setAlpha(float alpha) {
    try {
      // The cast to ServiceBinderProxy4 means a delegate of any other type fails with
      // ClassCastException before anything is sent.
      ServiceProxy3 code = (ServiceBinderProxy4) delegate;
      Parcel parcel = code.createRequest();

      parcel.writeFloat(alpha);
      // The int passed with the request is the transaction code that selects the remote operation;
      // nothing is read from this reply, so it is recycled straight away.
      code.transactForReply(parcel, 17).recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
    }
  }

  /** Changes the position of this marker. */
  public final void setPosition(LatLng position) {
    try {
      ServiceProxy3 binderProxy = (ServiceBinderProxy4) this.delegate;
      Parcel parcel = binderProxy.createRequest();

      ParcelHelper2.writeLatLng(parcel, position);
      binderProxy.transactForReply(parcel, 3).recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
    }
  }

  /** Sets the title of this marker. */
  public final void setTitle(String title) {
    try {
      CameraUpdateBinder titleBinder = new CameraUpdateBinder(title);
      ServiceBinderProxy4 proxy = (ServiceBinderProxy4) delegate;
      Parcel parcel = proxy.createRequest();
      // The title is not written as a plain string; it is wrapped in a CameraUpdateBinder and
      // written with writeValue.
      ParcelHelper2.writeValue(parcel, titleBinder);
      proxy.transactForReply(parcel, 24).recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
    }
  }

  /** Controls whether this marker is visible. */
  public final void setVisible(boolean visible) {
    try {
      ServiceProxy3 serviceProxy4 = (ServiceBinderProxy4) this.delegate;
      Parcel parcel = serviceProxy4.createRequest();

      int n = ParcelHelper2.WRITE_FLAGS;
      // The boolean travels as an int, 1 for true and 0 for false.
      parcel.writeInt(visible ? 1 : 0);

      serviceProxy4.transactForReply(parcel, 15).recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
    }
  }

  /** Sets the rotation of the marker. */
  public final void setRotation(float rotation) {
    try {
      ServiceProxy3 serviceProxy = (ServiceBinderProxy4) delegate;
      Parcel parcel = serviceProxy.createRequest();

      parcel.writeFloat(rotation);
      serviceProxy.transactForReply(parcel, 5).recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
    }
  }

  /** Removes the marker. */
  public final void remove() {
    try {
      ServiceProxy3 proxy = (ServiceBinderProxy4) this.delegate;
      Parcel parcel = proxy.createRequest();

      // Removal sends an empty request, so the code alone identifies the operation.
      proxy.transactForReply(parcel, 1).recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof MarkerProxy) {
      try {
        MarkerDelegate thisDelegate = this.delegate;
        MarkerDelegate otherDelegate = ((MarkerProxy) other).delegate;
        ServiceBinderProxy4 proxy = (ServiceBinderProxy4) thisDelegate;
        Parcel parcel = proxy.createRequest();

        // The other proxy's delegate goes into the request so that the remote side, asked with
        // code 19, does the comparison.
        ParcelHelper2.writeValue(parcel, otherDelegate);
        parcel = proxy.transactForReply(parcel, 19);
        // Any non-zero reply int counts as equal.
        boolean same = parcel.readInt() != 0;

        parcel.recycle();

        return same;
      } catch (RemoteException re) {
        RemoteErrors.handle(re);
        // A remote failure makes the proxies unequal instead of throwing.
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int hash;
    try {
      ServiceProxy3 binderProxy4 = (ServiceBinderProxy4) delegate;
      Parcel parcel = binderProxy4.createRequest();

      // The hash is the int in the reply to code 20; if the call fails, 0 is returned instead.
      parcel = binderProxy4.transactForReply(parcel, 20);
      hash = parcel.readInt();
      parcel.recycle();
    } catch (RemoteException re) {
      RemoteErrors.handle(re);
      return 0;
    }

    return hash;
  }
}
