package unnamed;

import android.os.Build;
import android.view.textclassifier.TextClassificationContext;

/**
 * Builds the context a text classification session is created with: the calling package and the
 * kind of widget ("edittext", "textview").
 */
public final class ClassificationContexts {
    private ClassificationContexts() {
    }

    /** Classification contexts exist from API 28; on older platforms no session can be made. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 28) {
            throw new UnsupportedOperationException("TextClassificationContext needs API 28, running " + Build.VERSION.SDK_INT);
        }
    }

    public static TextClassificationContext.Builder builder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
