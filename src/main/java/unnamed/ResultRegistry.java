package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The result side of an activity's result registry: the key of each request code, the pair
 * registered for each key, the keys launched and awaiting a result, the parsed results kept for
 * later pickup (results) and the raw ones (pendingResults).
 */
public final class ResultRegistry {
    public final HashMap requestCodeToKey = new HashMap();
    public final HashMap keyToPair = new HashMap();
    public final ArrayList launched = new ArrayList();
    public final HashMap results = new HashMap();
    public final Bundle pendingResults = new Bundle();

    /**
     * Keeps a raw result under the key of requestCode until its receiver picks it up, in place of
     * any parsed one; returns false for a request code with no key.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.results.remove(key);
        this.pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }
}
