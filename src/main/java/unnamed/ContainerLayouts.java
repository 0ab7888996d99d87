package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * A container composable over its content. Only the restart (RecomposeWrapper kind 0) names it: what the
 * two leading arguments set is not in the tree, so the content is composed in place, and it
 * is composed again when any argument changes. Recomposition restarts it through RecomposeWrapper.
 */
public final class ContainerLayouts {
    private ContainerLayouts() {
    }

    public static void container(ContainerState first, ContainerStyle second, ContinuationBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1006371433);
        // 4 changed and 2 unchanged for the first argument, 32 and 16 for the second, 256 and 128
        // for content.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(first) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(second) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The content's slot (256/128) moved down to the first slot.
            content.invoke(composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeWrapper(first, second, content, changed, (byte) 0));
        }
    }
}
