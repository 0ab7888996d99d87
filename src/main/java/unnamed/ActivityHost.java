/*
 * Host contract that supplies the Activity, starts activities for a result, and registers or finds
 * HostCallback handlers by registry key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {

    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);

    void registerHandler(String asyncRegistry, HostCallback handler);

    HostCallback findHandler(Class clazz, String asyncRegistry);

}
