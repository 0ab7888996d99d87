package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A view property that transitions animate; the mode picks it: 12 the transition alpha (through
 * ViewUtils.impl), 13 the clip bounds.
 */
public final class TransitionProperty extends Property {
    public final byte mode;

    public TransitionProperty(Class type, String name, byte mode) {
        super(type, name);
        this.mode = mode;
    }

    @Override
    public final Object get(Object object) {
        View view = (View) object;
        switch (this.mode) {
            case 12:
                return ViewUtils.impl.getAlpha(view);
            case 13:
                return view.getClipBounds();
            default:
                throw new IllegalStateException("Unknown transition property mode " + this.mode);
        }
    }

    @Override
    public final void set(Object object, Object value) {
        View view = (View) object;
        switch (this.mode) {
            case 12:
                ViewUtils.impl.setAlpha(view, (Float) value);
                return;
            case 13:
                view.setClipBounds((Rect) value);
                return;
            default:
                throw new IllegalStateException("Unknown transition property mode " + this.mode);
        }
    }
}
