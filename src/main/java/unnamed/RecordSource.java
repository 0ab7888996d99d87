package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

/**
 * The one-shot lifecycle callback PagerFragmentAdapter registers with its fragment manager
 * (wrapped in a SourceHolder3 in lifecycleCallbacks) for a page fragment that is added but has no
 * view yet: once that fragment's view is created, the callback unregisters itself and puts the
 * view into the page's container.
 */
public final class RecordSource {
    public final PagerFragmentAdapter adapter;
    public final BaseFragment fragment;
    public final FrameLayout container;

    public RecordSource(PagerFragmentAdapter adapter, BaseFragment fragment, FrameLayout container) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.container = container;
    }

    public void onViewCreated(FeatureToggles manager, FragmentNode node, View view) {
        if (node.fragment != fragment) {
            return;
        }
        List<?> records = (List<?>) manager.lifecycleCallbacks.secondary;
        for (Object record : records) {
            if (record instanceof SourceHolder3 && ((SourceHolder3) record).source == this) {
                records.remove(record);
                break;
            }
        }
        PagerFragmentAdapter.ensureSingleChild(view, container);
    }
}
