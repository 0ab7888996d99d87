/*
 * Float property that exposes a FocusRingDrawable's alpha field to property-based animation: get
 * boxes the current value and setValue writes a new one and asks the drawable to redraw. Both
 * calls cast the target, so any other object type fails with ClassCastException.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {

    public FocusRingAlphaProperty(String name) {
        super(name);
    }

    @Override
    public Object get(Object object) {
        return Float.valueOf(((FocusRingDrawable) object).alpha);
    }

    @Override
    public void setValue(Object object, float value) {
        final FocusRingDrawable drawable = (FocusRingDrawable) object;
        drawable.alpha = value;
        // Writing the field alone would not repaint; invalidateSelf schedules a redraw with the
        // new alpha.
        drawable.invalidateSelf();
    }
}
