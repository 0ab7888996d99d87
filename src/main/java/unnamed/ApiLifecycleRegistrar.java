package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ties the APIs made from an activity to that activity's DialogHost, so their connection failures
 * can be resolved by the user while it is started. The host follows the activity's lifecycle and
 * is dropped from the manager when the activity is destroyed.
 */
public final class ApiLifecycleRegistrar {
    public static final Map HOSTS = new WeakHashMap();

    private ApiLifecycleRegistrar() {
    }

    public static void register(Activity activity, ApiManager manager, CacheKey4 key) {
        DialogHost host;
        synchronized (HOSTS) {
            host = (DialogHost) HOSTS.get(activity);
            if (host == null) {
                host = new DialogHost(activity, manager, AvailabilityErrorHandler.INSTANCE);
                HOSTS.put(activity, host);
                if (activity instanceof LifecycleOwner) {
                    DialogHost observed = host;
                    ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_START) {
                            observed.shouldShow = true;
                        } else if (event == Lifecycle.Event.ON_STOP) {
                            observed.shouldShow = false;
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            synchronized (HOSTS) {
                                HOSTS.remove(activity);
                            }
                            manager.removeDialogHost(observed);
                        }
                    });
                } else {
                    DialogHost observed = host;
                    activity.getApplication().registerActivityLifecycleCallbacks(new BaseActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityDestroyed(Activity a) {
                            if (a != activity) {
                                return;
                            }
                            a.getApplication().unregisterActivityLifecycleCallbacks(this);
                            synchronized (HOSTS) {
                                HOSTS.remove(activity);
                            }
                            manager.removeDialogHost(observed);
                        }
                    });
                }
            }
            host.keys.add(key);
        }
        manager.setDialogHost(host);
    }
}
