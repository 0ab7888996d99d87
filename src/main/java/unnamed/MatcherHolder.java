package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;

/**
 * Posted by LocationCallbackStub on its holder's handler: hands the location result to the
 * registered listener through the listener holder (the notifier role is ConnectionCallbacksAdapter's).
 */
public final class MatcherHolder implements Runnable, ListenerHolder.Notifier {
    public final LocationCallbackStub stub;
    public final LocationResult result;

    public MatcherHolder(LocationCallbackStub stub, LocationResult result) {
        this.stub = stub;
        this.result = result;
    }

    @Override
    public void run() {
        this.stub.holder.listener.notifyListener(this);
    }

    @Override
    public void notifyListener(Object listener) {
        new ConnectionCallbacksAdapter(this.stub, this.result).deliverLocationResult(listener);
    }

    /** The listener was removed before the result arrived: the holder lets it go for good. */
    @Override
    public void onNotifyListenerFailed() {
        this.stub.holder.zzc();
    }
}
