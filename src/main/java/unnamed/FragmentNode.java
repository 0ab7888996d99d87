package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment as the app's fragment manager (FeatureToggles) sees it: the served fragment, the
 * key its registry entry is kept under (the fragment itself), and the managers around it.
 */
public final class FragmentNode {
    public final Fragment fragment;
    public final Object ownerKey;

    public FragmentNode(Fragment fragment) {
        this.fragment = fragment;
        this.ownerKey = fragment;
    }

    /** The manager of this fragment's child fragments. */
    public FeatureToggles childManager() {
        return FeatureToggles.of(fragment);
    }

    /** The manager this fragment is in: its parent fragment's child manager or its activity's. */
    public FeatureToggles optional() {
        Fragment parent = fragment.getParentFragment();
        return parent != null ? FeatureToggles.of(parent) : FeatureToggles.of(fragment.requireActivity());
    }

    @Override
    public String toString() {
        return String.valueOf(fragment);
    }
}
