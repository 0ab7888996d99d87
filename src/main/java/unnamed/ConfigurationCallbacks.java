package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The component callbacks GraphicsLayerProvider keeps registered while its view is attached. Its
 * layers keep no cache of their own, so neither a configuration change nor a memory trim has
 * anything here to rebuild or free.
 */
public final class ConfigurationCallbacks implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
