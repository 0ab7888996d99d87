package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A section's model as its composable (UiHelpers.renderSection) receives it; the section composes
 * from it through render. Nothing in the tree builds one.
 */
public interface SectionModel {
    void render(int changed, Composer composer);
}
