/*
 * Each get call resolves seven dependencies, creates two new FlexibleHolder objects, and passes
 * all nine to a new OverlayHolder; the factory keeps no reference to the result, so every call
 * returns a distinct instance.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

/**
 * Builds a new OverlayHolder from the injected providers and lazy instances.
 */
public final class FirebaseAuthFactory implements InstanceProvider
{
    public final InstanceProvider firstProvider;
    public final LazyInstance mapProvider;
    public final InstanceProvider secondProvider;
    public final LazyInstance firstLazy;
    public final LazyInstance applicationLazy;
    public final LazyInstance thirdLazy;
    public final InstanceProvider fourthProvider;

    /**
     * The seven sources are stored without null checks, so a null one only fails once get runs.
     */
    public FirebaseAuthFactory(final InstanceProvider firstProvider, final LazyInstance mapProvider, final InstanceProvider secondProvider, final LazyInstance firstLazy, final LazyInstance applicationLazy, final LazyInstance thirdLazy, final InstanceProvider fourthProvider) {
        this.firstProvider = firstProvider;
        this.mapProvider = mapProvider;
        this.secondProvider = secondProvider;
        this.firstLazy = firstLazy;
        this.applicationLazy = applicationLazy;
        this.thirdLazy = thirdLazy;
        this.fourthProvider = fourthProvider;
    }
    
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a source returns an object of another type.
        final CombinedSourceLoader combinedSourceLoader = (CombinedSourceLoader)this.firstProvider.get();
        final Map map = (Map)this.mapProvider.get();
        final TypeRegistry typeRegistry = (TypeRegistry)this.secondProvider.get();
        // These two holders are created here rather than injected, so no two OverlayHolders share
        // them.
        final FlexibleHolder flexibleHolder = new FlexibleHolder();
        final FlexibleHolder flexibleHolder2 = new FlexibleHolder();
        final ScreenInsets screenInsets = (ScreenInsets)this.firstLazy.get();
        final Application application = (Application)this.applicationLazy.get();
        final ApplicationHolder applicationHolder = (ApplicationHolder)this.thirdLazy.get();
        final OverlayAnimator overlayController = (OverlayAnimator)this.fourthProvider.get();

        // Arguments follow OverlayHolder's constructor order, with the two new holders fourth and
        // fifth.
        return new OverlayHolder(combinedSourceLoader, map, typeRegistry, flexibleHolder, flexibleHolder2, screenInsets, application, applicationHolder, overlayController);
    }
}
