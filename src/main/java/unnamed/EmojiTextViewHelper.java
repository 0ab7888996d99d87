/*
 * Forwards emoji text handling to an EmojiHelperCore built for the TextView, but only once
 * TextFormatter.isConfigured() returns true. Before that, input filters and transformation methods
 * pass through unchanged and debug settings are ignored.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper extends EmojiProcessor {
    public final EmojiHelperCore core;

    public EmojiTextViewHelper(TextView textView) {
        this.core = new EmojiHelperCore(textView);
    }

    @Override // unnamed.EmojiProcessor
    public final void setEnabledFlag(boolean z) {
        // When unconfigured, the flag is stored directly on the core so isInputEnabled still
        // reports it; the core's own setter runs only once TextFormatter is configured.
        if (!TextFormatter.isConfigured()) {
            this.core.enabled = z;
        } else {
            this.core.setEnabledFlag(z);
        }
    }

    @Override // unnamed.EmojiProcessor
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!TextFormatter.isConfigured()) {
            return transformationMethod;
        }
        return this.core.wrapTransformationMethod(transformationMethod);
    }

    @Override // unnamed.EmojiProcessor
    public final boolean isInputEnabled() {
        // Reads the core's flag whether or not TextFormatter is configured.
        return this.core.enabled;
    }

    @Override // unnamed.EmojiProcessor
    public final InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        if (!TextFormatter.isConfigured()) {
            return inputFilterArr;
        }
        return this.core.applyInputFilters(inputFilterArr);
    }

    @Override // unnamed.EmojiProcessor
    public final void setDebugEnabled(boolean z) {
        if (!TextFormatter.isConfigured()) {
            return;
        }
        this.core.setDebugEnabled(z);
    }
}
