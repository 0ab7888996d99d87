/*
 * Contract for computing an activity's window frame as a Rect, with a LocationHelper constant as
 * DEFAULT. Callers must handle the listed reflection exceptions.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowFrameProvider {
    public static final LocationHelper DEFAULT = LocationHelper.INSTANCE_7;

    Rect getWindowFrame(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
