package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/**
 * API 35+: hands scroll progress and scroll limits to the platform's scroll feedback provider for
 * the view.
 */
public final class Api35ScrollListener implements ScrollListener {
    public final ScrollFeedbackProvider provider;

    public Api35ScrollListener(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }
}
