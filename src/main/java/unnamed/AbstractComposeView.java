package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

/**
 * Base of the app's compose host views (the dialog's content layout): the UI library's
 * AbstractComposeView, with the content written as content(changed, composer) and the measure
 * and layout steps open to subclasses as internalOnMeasure / internalOnLayout.
 */
public abstract class AbstractComposeView extends androidx.compose.ui.platform.AbstractComposeView {

    public AbstractComposeView(Context context) {
        super(context);
    }

    /** The composable content of this view. */
    public abstract void content(int changed, Composer composer);

    @Override
    public final void Content(Composer composer, int changed) {
        content(changed, composer);
    }

    @Override
    public final void internalOnMeasure$androidx_compose_ui_ui(int widthMeasureSpec, int heightMeasureSpec) {
        internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void internalOnLayout$androidx_compose_ui_ui(boolean changed, int left, int top, int right, int bottom) {
        internalOnLayout(changed, left, top, right, bottom);
    }

    /** Measures the content (the first child) inside the padding; the library's measure step. */
    public void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.internalOnMeasure$androidx_compose_ui_ui(widthMeasureSpec, heightMeasureSpec);
    }

    /** Lays the content (the first child) out inside the padding; the library's layout step. */
    public void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        super.internalOnLayout$androidx_compose_ui_ui(changed, left, top, right, bottom);
    }
}
