package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A screen's result registry: gives each registered key a request code, keeps the keys whose
 * launch is under way until their result comes back, and hands each launch on to the activity's
 * own registry, which starts the request and brings the result to the callback.
 */
public final class ActivityResultRegistry {
    public final ArrayList launchedKeys = new ArrayList();
    public final HashMap requestCodes = new HashMap();
    public final HashMap<Integer, ActivityResultLauncher<Object>> launchers = new HashMap<>();
    public final androidx.activity.result.ActivityResultRegistry platformRegistry;
    public int nextRequestCode;

    public ActivityResultRegistry(androidx.activity.result.ActivityResultRegistry platformRegistry) {
        this.platformRegistry = platformRegistry;
    }

    public ActivityLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        int requestCode = nextRequestCode++;
        ActivityResultCallback<Object> delivery = result -> {
            launchedKeys.remove(key);
            callback.onActivityResult(result);
        };
        launchers.put(requestCode, platformRegistry.register(key, owner, (ActivityResultContract<Object, Object>) contract, delivery));
        requestCodes.put(key, requestCode);
        return new ActivityLauncher(this, key, contract, (byte) 0);
    }

    public void dispatch(int requestCode, ActivityResultContract contract, Object input, ActivityOptionsBase options) {
        Bundle bundle = options == null ? null : options.toBundle();
        ActivityOptionsCompat compat = bundle == null ? null : new ActivityOptionsCompat() {
            @Override
            public Bundle toBundle() {
                return bundle;
            }
        };
        launchers.get(requestCode).launch(input, compat);
    }

    public void remove(String key) {
        launchedKeys.remove(key);
        Object requestCode = requestCodes.remove(key);
        if (requestCode != null) {
            launchers.remove(requestCode).unregister();
        }
    }
}
