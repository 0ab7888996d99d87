/*
 * A callback that takes a view, its WindowInsetsCompat and a Margins value, and returns a
 * WindowInsetsCompat.
 */
package unnamed;

import android.view.View;

public interface ViewInsetsApplier {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, Margins padding);
}
