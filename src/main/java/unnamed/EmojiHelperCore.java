package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * The emoji work for one text view once emoji support is set up: wraps its transformation method
 * and adds the emoji input filter. Hands on to androidx.emoji2's view helper, built expecting the
 * support to be configured. enabled is the caller's on/off choice.
 */
public final class EmojiHelperCore {
    public final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;
    public boolean enabled = true;

    public EmojiHelperCore(TextView textView) {
        this.helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView, true);
    }

    /** The text view's all-caps setting, which the wrapped transformation method must follow. */
    public final void setEnabledFlag(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    public final InputFilter[] applyInputFilters(InputFilter[] inputFilters) {
        return this.helper.getFilters(inputFilters);
    }

    /** Turns emoji processing on or off and updates the text view's filters and transformation. */
    public final void setDebugEnabled(boolean enabled) {
        this.enabled = enabled;
        this.helper.setEnabled(enabled);
    }
}
