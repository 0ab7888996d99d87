package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeViewContext;

/**
 * The base of a view that hosts a composition: it hands on to the served AbstractComposeView;
 * composeContent is the composable content (Content).
 */
public abstract class BaseComposeView extends AbstractComposeView {
    public BaseComposeView(Context context) {
        super(context);
    }

    /** The content to compose: Content(composer, changed) with its arguments the other way round. */
    public abstract void composeContent(int changed, Composer composer);

    @Override
    public final void Content(Composer composer, int changed) {
        composeContent(changed, composer);
    }

    /** The view context the composition runs in; null until the view is attached or given one. */
    public final ComposeViewContext getComposeViewContext$ui() {
        return getComposeViewContext$androidx_compose_ui_ui();
    }
}
