package unnamed;

import androidx.fragment.app.FragmentResultListener;

/**
 * A fragment-result listener: the served FragmentResultListener under the name the code gives it,
 * so its implementations can be passed to FragmentManager.setFragmentResultListener.
 */
public interface FragmentResultCallback extends FragmentResultListener {
}
