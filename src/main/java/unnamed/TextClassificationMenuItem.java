package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * Menu entry for a text classification: index picks one of its actions, or -1 for the
 * classification itself; icon is the drawable shown with it, if any.
 */
public final class TextClassificationMenuItem extends ValueHolder8 {
    public final TextClassification textClassification;

    public final int index;

    public final Drawable icon;

    public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }
}
