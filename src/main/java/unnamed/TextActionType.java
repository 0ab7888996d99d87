/*
 * Text actions, each pairing a mode object with a string label resource and an icon attribute.
 */
package unnamed;

import android.os.Build;

import com.ralbemex.ralbemex.R;

public enum TextActionType {
    Cut(CoreUtils.SENTINEL, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(CoreUtils.MARKER, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(CoreUtils.TOKEN, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(CoreUtils.PLACEHOLDER, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill's label is chosen when the enum initializes: the app's own string on SDK_INT 26 or
     * lower, the platform's otherwise. Its icon attribute is 0.
     */
    Autofill(CoreUtils.SIGNAL, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final int iconRes;
    public final int labelRes;
    public final Object mode;

    TextActionType(Object mode, int labelRes, int iconRes) {
        this.mode = mode;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
