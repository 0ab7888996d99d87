/*
 * Implements SessionCallback2 by forwarding every call to a MeasurementManager2. Queries for
 * properties, counts and the instance id run directly on target. Notifications and registration
 * calls are wrapped in task objects and handed to runAsync without waiting. The four String
 * getters post an ActionRunnerTask carrying a ResultFuture2 and return what await yields within
 * its limit.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionCallbackAdapter implements SessionCallback2 {

    public final MeasurementManager2 target;

    public SessionCallbackAdapter(MeasurementManager2 target) {
        this.target = target;
    }


    @Override
    public final Map getBundle(String origin, String name, boolean includeInternal) {
        return target.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void unregisterCallback(String name) {
        // Unregister and register both use AdExposureTask and differ only in its byte argument: 0
        // here and 1 in registerCallback.
        target.runAsync(new AdExposureTask(target, name, (byte) 0));
    }

    @Override
    public final void notifyCustomAction( String name, String action, Bundle extras) {
        target.runAsync((new CustomActionTask(target, name, action, extras)));
    }

    @Override
    public final void notifyConnected( String name, String action, Bundle extras) {
        target.runAsync((new DeferredAnalyticsTask(target, name, action, extras, true)));
    }

    @Override
    public final List getChildren(String origin, String name) {
        return target.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setExtras(Bundle extras) {
        target.runAsync(new AnalyticsTask2(target, extras));
    }

    @Override
    public final int getRatingCount(String name) {
        return target.getMaxUserProperties(name);
    }

    @Override
    public final void registerCallback(String name) {
         target.runAsync(new AdExposureTask(target, name, (byte) 1));
    }

    @Override
    public final String getPlaybackState() {
        ResultFuture2 result = new ResultFuture2();
        // Each String getter picks its action by byte code: 3 here, 4 in getMetadata, 1 in
        // getQueueTitle and 0 in getPackageName. Only the first two also pass false.
        target.runAsync(new ActionRunnerTask(target, result, (byte) 3, false));
        return result.await(500L);
    }

    @Override
    public final String getMetadata() {
        ResultFuture2 result = new ResultFuture2();
        target.runAsync(new ActionRunnerTask(target, result, (byte) 4, false));

        return result.await(500L);
    }

    @Override
    public final String getQueueTitle() {
        ResultFuture2 result = new ResultFuture2();
        target.runAsync(new ActionRunnerTask(target, result, (byte) 1));
        // getQueueTitle waits with a limit of 50, a tenth of the 500 that the other getters pass.
        return result.await(50L);
    }

    @Override
    public final String getPackageName() {
        ResultFuture2 result = new ResultFuture2();
        target.runAsync(new ActionRunnerTask(target, result, (byte) 0));
        return result.await(500L);
     }

    @Override
    public final long getFlags() {
        return target.generateInstanceId();

    }
}
