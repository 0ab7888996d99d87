/*
 * Turns one app component on or off through PackageManager, and skips the write when the current
 * setting already matches the request.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {
    static {
        ValuePolicies.workerTag("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        boolean currentlyEnabled;
        try {
            String name = cls.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only an explicit setting of 1 counts as enabled; the default state 0 and every other
            // value count as disabled.
            if ((componentEnabledSetting == 0 || componentEnabledSetting != 1) ? false : true) {
                currentlyEnabled = true;
            } else {
                currentlyEnabled = false;
            }
            if (enabled == currentlyEnabled) {
                ValuePolicies.getInstance().getClass();
                return;
            }
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            // 2 is the disabled state and 1 the enabled state; the final flag 1 is DONT_KILL_APP,
            // so the change doesn't stop the app process.
            int newState = 2;
            if (enabled) {
                newState = 1;
            }
            packageManager.setComponentEnabledSetting(componentName, newState, 1);
            ValuePolicies.getInstance().getClass();
        } catch (Exception unused) {
            ValuePolicies.getInstance().getClass();
        }
    }
}
