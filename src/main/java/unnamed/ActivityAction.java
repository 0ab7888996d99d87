/*
 * A zero-argument function that returns one of three view-model objects from the activity, chosen
 * by kind: the provider factory, the view-model store or the default creation extras.
 */
package unnamed;

import com.ralbemex.ralbemex.account.EtomestoActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final EtomestoActivity activity;
    public final byte kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 or 1 falls through to the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    public ActivityAction(EtomestoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
