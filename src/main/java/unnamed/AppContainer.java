/*
 * Holds one MyApp reference, fixed at construction.
 */
package unnamed;

import com.ralbemex.ralbemex.MyApp;

public final class AppContainer
{
    public final MyApp app;
    
    public AppContainer(final MyApp app) {
        this.app = app;
    }
}
