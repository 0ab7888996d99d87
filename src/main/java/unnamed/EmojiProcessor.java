package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * The emoji hooks of a text view (EmojiTextViewHelper): its input filters, transformation method
 * and enabled flags.
 */
public abstract class EmojiProcessor {
    public abstract void setDebugEnabled(boolean enabled);

    public abstract void setEnabledFlag(boolean flag);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    public abstract boolean isInputEnabled();

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);
}
