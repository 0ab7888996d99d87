package unnamed;

import android.view.View;

/**
 * Takes a view, its insets and its padding, and returns insets.
 */
public interface ViewInsetsApplier {
    InsetsCompat applyInsets(View view, InsetsCompat insets, Padding padding);
}
