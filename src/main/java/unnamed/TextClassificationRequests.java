/*
 * Static helpers that create Android text-classification builders from their arguments; prewarm,
 * release and flush do nothing.
 */
package unnamed;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class TextClassificationRequests {

    public static void prewarm() {}

    public static void release() {}

    /**
     * The builder arguments are the text and the start and end indices of the span to classify.
     */
    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextClassification.Request.Builder(charSequence, i, i2);
    }

    public static void flush() {}

    /**
     * Passes the calling package name and the widget type to TextClassificationContext.Builder.
     */
    public static TextClassificationContext.Builder newTextClassificationContextBuilder(String s, String widget) {
        return new TextClassificationContext.Builder(s, widget);
    }

    public static TextSelection.Request.Builder newTextSelectionRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextSelection.Request.Builder(charSequence, i, i2);
    }
}
