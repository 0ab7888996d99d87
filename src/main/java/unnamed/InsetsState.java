package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets as the project's insets listeners take and return them: the library's
 * WindowInsetsCompat (compat) with its per-type view (impl).
 */
public final class InsetsState {
    public final WindowInsetsCompat compat;
    public final InsetsImpl impl;

    public InsetsState(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsImpl(compat);
    }
}
