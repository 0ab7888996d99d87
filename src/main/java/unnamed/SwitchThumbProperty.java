/*
 * Property adapter for a SwitchCompat's thumb position: get reads the field i, and set writes
 * through setThumbPosition.
 */
package unnamed;

import android.util.Property;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchThumbProperty extends Property {
    public SwitchThumbProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object obj) {
        return ((SwitchCompat) obj).i;
    }

    /**
     * The value is unboxed as Float, so null throws NullPointerException and any other type throws
     * ClassCastException.
     */
    @Override
    public final void set(Object obj, Object value) {
        ((SwitchCompat) obj).setThumbPosition((float) ((Float) value).floatValue());
    }
}
