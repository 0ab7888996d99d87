/*
 * Routes a permission-request result or an activity result back to the fragment that started the
 * request, depending on type. Both paths take the first pending request from the host's queue and
 * look up the fragment by the name saved in it. If the queue is empty or no fragment matches, the
 * result is dropped.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionCallback implements Consumer3 {
    public final FeatureToggles host;
    public final byte type;

    public PermissionCallback(FeatureToggles featureToggles, byte b) {
        this.type = b;
        this.host = featureToggles;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 handles a permission result map; any other type handles an ActivityResult.
        switch (this.type) {
            case 0:
                Map map = (Map) obj;
                // Names and grant flags are read in the same map's iteration order, so index i of
                // each array refers to the same entry.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList grants = new ArrayList(map.values());
                int[] grantResults = new int[grants.size()];
                for (int i = 0; i < grants.size(); i++) {
                    // true maps to 0 and false to -1, the platform's granted and denied values.
                    // For example, two entries true and false give [0, -1].
                    grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
                }
                // The request is dequeued even when no fragment is found, so each result uses up
                // exactly one pending entry.
                NamedValueParcel request = (NamedValueParcel) this.host.pending.pollFirst();
                if (request != null) {
                    String string = request.name;
                    BaseFragment fragment = this.host.tracker.getSession(string);
                    if (fragment != null) {
                        fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
                    }
                    return;
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // The pending entry is removed before the lookup, the same as in the permission
                // path.
                NamedValueParcel pendingResult = (NamedValueParcel) this.host.pending.pollFirst();
                if (pendingResult != null) {
                    String string2 = pendingResult.name;
                    // The request code recorded with the pending request.
                    int requestCode = pendingResult.requestCode;
                    BaseFragment baseFragment = this.host.tracker.getSession(string2);
                    if (baseFragment != null) {
                        // Passes the recorded request code together with the result code and data
                        // Intent from the ActivityResult.
                        baseFragment.onActivityResult(requestCode, activityResult.getResultCode(), activityResult.getData());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
