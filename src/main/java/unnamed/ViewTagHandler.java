/*
 * Reads and writes a typed value on a View. At or above minSdkVersion it uses the subclass
 * methods; below that level it uses a keyed View tag. A write below that level also installs a
 * compat accessibility delegate and sends a state change event carrying flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Abstract class to handle tag updates on a View in a backwards-compatible approach.
 */
public abstract class ViewTagHandler {
    public final int tagKey;
    public final Class valueType;
    public final byte flags;
    public final byte minSdkVersion;

    /**
     * flags and minSdkVersion are narrowed to bytes, so values outside -128 to 127 wrap around; an
     * SDK level of 28, for example, is stored unchanged.
     */
    public ViewTagHandler(int tagKey, Class valueType, int flags, int minSdkVersion) {
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.flags = (byte) flags;
        this.minSdkVersion = (byte) minSdkVersion;
    }

    public abstract Object getTagFromView(View view);

    public abstract void setTagOnView(View view, Object tagValue);

    public abstract boolean valuesEqual(Object a, Object b);

    public final void setTagWithDelegate(View view, Object value) {
        if (Build.VERSION.SDK_INT >= minSdkVersion) {
            setTagOnView(view, value);
        } else if (valuesEqual(getTagValue(view), value)) {
            View.AccessibilityDelegate originalDelegate = ViewAccessibilityCompat2.getAccessibilityDelegate(view);

            CompatDelegate compatDelegate;
            // Reuses the compat delegate inside a CompatDelegateWrapper, wraps any other platform
            // delegate, or creates a fresh one when the view has none. This way the view's
            // existing accessibility delegate is carried into the compat delegate that gets
            // installed.
            if (originalDelegate == null) {
                compatDelegate = null;
            } else if (originalDelegate instanceof CompatDelegateWrapper) {
                compatDelegate = ((CompatDelegateWrapper) originalDelegate).compatDelegate;
            } else {
                compatDelegate = new CompatDelegate(originalDelegate);
            }

            if (compatDelegate == null) {
                compatDelegate = new CompatDelegate();
            }
            ViewAccessibilityCompat2.setCompatDelegate(view, compatDelegate);
            view.setTag(tagKey, value);
            ViewAccessibilityCompat2.sendStateChangeEvent(view, flags);
        }
    }

    /**
     * Below minSdkVersion, the tag is returned only if it is an instance of valueType. A missing
     * tag, or a tag of another type such as an Integer where CharSequence is expected, gives null.
     */
    public final Object getTagValue(View view) {
        if (Build.VERSION.SDK_INT >= minSdkVersion) {
            return getTagFromView(view);
        } else {
            Object tag = view.getTag(tagKey);
            if (valueType.isInstance(tag)) {
                return tag;
            } else {
                return null;
            }
        }
    }
}
