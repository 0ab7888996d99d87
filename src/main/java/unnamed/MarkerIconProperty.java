/*
 * Property reference for a VMMarker's icon: the shared ICON instance reads through getIcon and
 * writes through setIcon.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMMarker;

public final class MarkerIconProperty extends PropertyReference3 {
    public static final MarkerIconProperty ICON;

    static {
        MarkerIconProperty markerIconProperty = new MarkerIconProperty(VMMarker.class, "icon", "getIcon()Ljava/lang/String;", 0);
        ICON = markerIconProperty;
    }

    @Override
    public Object get(Object obj) {
        return ((VMMarker) obj).getIcon();
    }

    /**
     * The new value is cast to String, so a value of any other type throws ClassCastException.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((VMMarker) obj).setIcon((String) obj2);
    }

    public MarkerIconProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
