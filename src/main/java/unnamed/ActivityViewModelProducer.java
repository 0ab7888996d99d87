package unnamed;

import com.ralbemex.ralbemex.store.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the MainActivity's MainViewModel lazy with what it needs from the activity: kind 0 the
 * default ViewModel factory, kind 1 the ViewModelStore, any other kind the default creation
 * extras.
 */
public final class ActivityViewModelProducer implements Function0 {
    public final byte kind;
    public final MainActivity activity;

    public ActivityViewModelProducer(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
