package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * The hidden marker view that enableEdgeToEdge adds to the decor view. Its tag is the edge-to-edge
 * implementation in use; when the configuration changes (for example between light and dark
 * mode) it runs the update again, so the bar colours and icons follow the new theme.
 */
public final class EdgeToEdgeView extends View {
    public final Runnable update;

    public EdgeToEdgeView(Runnable update, Context context) {
        super(context);
        this.update = update;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.update.run();
    }
}
