package unnamed;

import com.ralbemex.ralbemex.store.MainActivity;

/**
 * The store screen's pages: the map catalog, the local maps and the online maps, as fragments of
 * the activity that follow its lifecycle.
 */
public final class MainPagerAdapter extends PagerFragmentAdapter {
    public MainPagerAdapter(MainActivity activity) {
        super(FeatureToggles.of(activity), new LifecycleBridge(activity).getLifecycle());
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
