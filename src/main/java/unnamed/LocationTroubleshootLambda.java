/*
 * Function0 that uses selector to return one of the activity's view-model sources. It returns the
 * default factory for 0, the ViewModelStore for 1 and the default creation extras for any other
 * value.
 */
package unnamed;

import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;

import kotlin.jvm.functions.Function0;

public final class LocationTroubleshootLambda implements Function0 {
    public final byte selector;
    public final LocationTroubleshooterActivity ctx ;

    public LocationTroubleshootLambda(LocationTroubleshooterActivity ctx, byte selector) {
        this.selector=selector;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke() {
        // Every selector other than 0 and 1, for example 2 or -1, reaches the default branch.
        return switch (selector) {
            case 0 -> ctx.getDefaultViewModelProviderFactory();
            case 1 -> ctx.getViewModelStore();
            default -> ctx.getDefaultViewModelCreationExtras();
        };

    }

}
