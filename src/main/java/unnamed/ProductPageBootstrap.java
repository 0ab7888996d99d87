/*
 * Deferred supplier for a product page activity: each invoke returns a dependency chosen by kind.
 * Two kinds read an object held by the application, cast to MyApp, and the third builds a fresh
 * one from the activity's host, so only that branch creates a new instance per call.
 */
package unnamed;

import android.app.Application;

import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import kotlin.jvm.functions.Function0;

public final class ProductPageBootstrap implements Function0 {
    public final byte kind;
    public final ProductPageActivity activity;

    public ProductPageBootstrap(ProductPageActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        var kind = this.kind;
        var boot = this.activity;

        // Kind 0 gives the billing repository and kind 1 the content repository. Any other kind
        // builds a new ViewModelWrapper (the integrity token provider) on every call.
        return switch(kind) {
            case 0 -> {
                var defaultValue = ProductPageActivity.DEFAULT_VALUE;
                Application app = boot.getApplication();
                // getClass acts as a null check, so a null application throws NullPointerException
                // before the cast.
                app.getClass();
                // Throws ClassCastException unless the running application is a MyApp, so this
                // supplier needs that application class.
                var myApp = (MyApp) app;

                yield myApp.getMutableValueHolder();
            }
            case 1 -> {
                var defaultValue2 = ProductPageActivity.DEFAULT_VALUE;
                Application app = boot.getApplication();
                app.getClass();
                var myApp2 = (MyApp) app;

                yield myApp2.getRepository();
            }
            default -> {
                var defaultValue3 = ProductPageActivity.DEFAULT_VALUE;
                yield new ViewModelWrapper(new IntegrityVerifier(BaseHost.getHost(boot)));
            }
        };
    }
}
