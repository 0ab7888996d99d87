/*
 * Reads and writes one accessibility text of a view through the ViewTagHandler base: mode 0 works
 * on the pane title, and any other mode on the state description.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextValueAccessor extends ViewTagHandler {
    public final byte mode;

    public TextValueAccessor(int keyId, Class tagType, int minSdk, int maxSdk, byte mode) {
        super(keyId, tagType, minSdk, maxSdk);
        this.mode = mode;
    }

    @Override
    public final boolean valuesEqual(Object obj1, Object obj2) {
        // Both branches compare the same way, with two nulls counting as equal; the method returns
        // true when the texts differ.
        boolean equal;
        switch (this.mode) {
            case 0:
                equal = TextUtils.equals((CharSequence) obj1, (CharSequence) obj2);
                break;
            default:
                equal = TextUtils.equals((CharSequence) obj1, (CharSequence) obj2);
                break;
        }
        return !equal;
    }

    @Override
    public final Object getTagFromView(View view) {
        // The mode picks the same property here as in setTagOnView, so a value that is read can be
        // written back unchanged.
        switch (this.mode) {
            case 0:
                return ViewAccessibilityCompat.getPaneTitle(view);
            default:
                return ViewStateHelper.getStateDescription(view);
        }
    }

    @Override
    public final void setTagOnView(View view, Object value) {
        switch (this.mode) {
            case 0:
                ViewAccessibilityCompat.setPaneTitle(view, (CharSequence) value);
                return;
            default:
                ViewStateHelper.setStateDescription(view, (CharSequence) value);
                return;
        }
    }
}
