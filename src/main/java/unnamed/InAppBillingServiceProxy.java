/*
 * Client-side proxy for an in-app billing binder service: each method packs its arguments into a
 * request parcel from obtainRequest, sends it with a numeric transaction code and decodes the
 * reply. Parcel values carry no names, so the write order in each method is the contract with the
 * remote side. Calls with a reply go through transactNoThrow and recycle the reply after reading
 * one int or one Bundle; the callback call is one-way and recycles only its request. Each Bundle
 * argument is written as a 1 flag followed by the bundle's own contents, so Bundle arguments must
 * be non-null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InAppBillingServiceProxy extends ServiceProxy3 implements InAppBillingService {

    public InAppBillingServiceProxy(IBinder remote, String descriptor, byte tag) {
        super(remote, descriptor, tag);
    }

    /**
     * Writes version, package and type, sends code 1 and returns the first int of the reply.
     */
    public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = transactNoThrow(data, 1);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Same leading layout as isBillingSupported, with the sku and the flagged extras added and
     * code 10; extras must be non-null because writeToParcel is called on it directly.
     */
    public int getBuyIntentWithBundle(int apiVersion, String packageName, String sku, Bundle extras) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        int marker = ParcelConstants.marker;
        // 1 marks a non-null bundle
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactNoThrow(data, 10);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Puts the fixed value 9 where the other methods put apiVersion, then package, sku and the
     * flagged extras, and sends code 902; ParcelConstants.readFromParcel decodes the reply into a
     * Bundle.
     */
    public Bundle getSkuDetails(String packageName, String sku, Bundle extras) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(sku);
        int marker = ParcelConstants.marker;
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactNoThrow(data, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelConstants.readFromParcel(reply);
        reply.recycle();
        return result;
    }

    /**
     * Writes the fixed value 3 in the leading int slot, then package, sku and payload, and sends
     * code 3.
     */
    public Bundle getBuyIntent(String packageName, String sku, String developerPayload) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(developerPayload);
        // The null string fills the slot after developerPayload; dropping it would shift every
        // value the remote side reads after it.
        data.writeString(null);
        Parcel reply = transactNoThrow(data, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelConstants.readFromParcel(reply);
        reply.recycle();
        return result;
    }

    /**
     * Writes both skus, a null string slot and the flagged extras, then sends code 8; newSku goes
     * before oldSku.
     */
    public Bundle getBuyIntentToReplace(int apiVersion, String packageName, String newSku, String oldSku, Bundle extras) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(newSku);
        data.writeString(oldSku);
        data.writeString(null);
        int marker = ParcelConstants.marker;
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactNoThrow(data, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelConstants.readFromParcel(reply);
        reply.recycle();
        return result;
    }

    /**
     * Always asks for the "inapp" type with the fixed leading int 3; continuationToken is written
     * as given, so null is sent as a null string. Sends code 4.
     */
    public Bundle getPurchases(String sender, String continuationToken) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(3);
        data.writeString(sender);
        data.writeString("inapp");
        data.writeString(continuationToken);
        Parcel reply = transactNoThrow(data, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelConstants.readFromParcel(reply);
        reply.recycle();
        return result;
    }

    /**
     * Writes the literal "inapp" before the value passed as type, then the flagged extras, and
     * sends code 11.
     */
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString("inapp");
        data.writeString(type);
        int marker = ParcelConstants.marker;
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactNoThrow(data, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelConstants.readFromParcel(reply);
        reply.recycle();
        return result;
    }

    /**
     * Writes two flagged bundles in a row, extrasService before extras, and sends code 901; both
     * must be non-null.
     */
    public Bundle getPurchaseConfig(int apiVersion, String packageName, String extraServiceVersion, Bundle extrasService, Bundle extras) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(extraServiceVersion);
        int marker = ParcelConstants.marker;
        data.writeInt(1);
        extrasService.writeToParcel(data, 0);
        // Second flag, this one for extras, in the same form as the flag for extrasService.
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactNoThrow(data, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelConstants.readFromParcel(reply);
        reply.recycle();
        return result;
    }

    /**
     * Sends the fixed leading int 25, the flagged extrasService and the callback binder with
     * FLAG_ONEWAY, so transact returns without waiting and no reply parcel is passed or read.
     */
    public void getPurchaseWithCallback(String sender, Bundle extrasService, PurchaseCallback callback) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(25);
        data.writeString(sender);
        int marker = ParcelConstants.marker;
        data.writeInt(1);
        extrasService.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            remote.transact(2101, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The finally recycles the request even when transact throws RemoteException.
            data.recycle();
        }
    }
}
