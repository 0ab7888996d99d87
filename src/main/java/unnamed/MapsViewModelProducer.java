package unnamed;

import com.ralbemex.ralbemex.MapsActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the MapsActivity's view model lazies with what they need from the activity. Each view
 * model takes three kinds in a row: kinds 0, 3 and 6 the default ViewModel factory, kinds 1, 4
 * and 7 the ViewModelStore, any other kind the default creation extras.
 */
public final class MapsViewModelProducer implements Function0 {
    public final byte kind;
    public final MapsActivity activity;

    public MapsViewModelProducer(MapsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 3:
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
            case 7:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
