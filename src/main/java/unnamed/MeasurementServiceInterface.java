/*
 * Declares a Binder (IInterface) contract for a measurement service, and most of its calls take a
 * zzr argument. Each method that returns data declares RemoteException, while none of the void
 * methods do, so only callers of the queries must handle a failed remote call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {

    public void activateSession(zzr appInfo);

    public String getAppInstanceId(zzr appInfo) throws RemoteException;

    public zzao getSessionInfo(zzr appInfo) throws RemoteException;

    /**
     * Unlike most calls, it takes an app id string in place of a zzr value and returns raw bytes.
     */
    public byte[] getEventBundleBytes(zzbh event, String appId) throws RemoteException;

    public void disconnect(zzr appInfo);

    public void registerListener(zzr appInfo, zzaf registration);

    /**
     * Besides the zzr value and bundle, the caller supplies a RemoteListCallback.
     */
    public void fetchRemoteConfig(zzr appInfo, Bundle bundle, RemoteListCallback remoteListCallback);

    public void initialize(zzr appInfo);

    public List getUserProperties(String origin, String name, boolean includeAll, zzr appInfo) throws RemoteException;

    public List getConditionalUserPropertiesForApp(String origin, String name, zzr appInfo) throws RemoteException;

    /**
     * Identifies the app by an appId string, not by a zzr argument.
     */
    public List queryUserProperties(String appId, String origin, String name, boolean includeAll) throws RemoteException;

    public void logEvent(zzbh event, zzr appInfo);

    public void setDefaultEventParameters(Bundle bundle, zzr appInfo);

    /**
     * Takes only a time and three strings, with no zzr argument.
     */
    public void setConditionalUserProperty(long time, String name, String origin, String appId);

    public void sendEvent(zzah data, zzr appInfo);

    public void setUserProperty(zzpl userProperty, zzr appInfo);

    public void resetAnalyticsData(zzr appInfo);

    public void flushData(zzr appInfo);

    /**
     * Besides the zzr value and request, the caller supplies an IMeasurementListener.
     */
    public void subscribeEvents(zzr appInfo, zzoo request, IMeasurementListener iMeasurementListener);

    /**
     * Identifies the app by an appId string, not by a zzr argument.
     */
    public List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    public void startSession(zzr appInfo);

    public void endSession(zzr appInfo);
}
