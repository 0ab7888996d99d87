/*
 * Supplies the content for each page of a horizontal pager. It maps the page index to a Tab entry
 * and renders one of three screens, passing each the same journal state and content callback.
 * Compose change bits decide whether the page is redrawn or its earlier output is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposableContentWrapper implements Function4 {
    public final JournalUiState2 state;
    public final Function1 content;

    public ComposableContentWrapper(JournalUiState2 journalUiState2, Function1 function1) {
        this.state = journalUiState2;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object $this$HorizontalPager, Object page, Object $composer, Object $changed) {
        ComposeScope $this$HorizontalPager2 = (ComposeScope) $this$HorizontalPager;
        int page2 = (Integer) page;
        Composer $composer2 = (Composer) $composer;
        int $changed2 = (Integer) $changed;
        $this$HorizontalPager2.getClass();
        // If bits 4–5 carry no change information for page, the composer is asked. It sets 32 if
        // the page changed and 16 if it is the same, so an unchanged page adds 16.
        if ((((Integer) $changed).intValue() & 48) == 0) {
            $changed2 |= $composer2.changed(page2) ? 32 : 16;
        }

        // The body is skipped only when bit 0 is clear and bits 4 and 7 are both set: masking with
        // 145 leaves 144 (16 + 128) in exactly that case. Any other combination recomposes.
        if ($composer2.shouldExecute(($changed2 & 145) != 144, $changed2 & 1)) {
            // The pager's page count must not exceed Tab.ENTRIES' size, or get throws
            // IndexOutOfBoundsException.
            switch (((Tab) Tab.ENTRIES.get(page2)).ordinal()) {
                case 0:
                    // Each branch opens its own replaceable group with a distinct key, so the
                    // composer can tell the three screens apart when a page's tab changes.
                    $composer2.startReplaceableGroup(-353517600);
                    LocalMapConfig.markerLayer(this.state, this.content, null, $composer2, 0);
                    $composer2.endReplaceableGroup();
                    break;
                case 1:
                    $composer2.startReplaceableGroup(-353515169);
                    CacheUtils.TracksScreen(this.state, this.content, null, $composer2, 0);
                    $composer2.endReplaceableGroup();
                    break;
                case 2:
                    $composer2.startReplaceableGroup(-353512802);
                    AbstractKeyWriter.render(this.state, this.content, null, $composer2, 0);
                    $composer2.endReplaceableGroup();
                    break;
                default:
                    // An unknown ordinal opens and closes an empty group, then calls
                    // DispatchHelper.throwNoWhenBranch. Null is returned only if that call
                    // returns.
                    $composer2.startReplaceableGroup(-353519910);
                    $composer2.endReplaceableGroup();
                    DispatchHelper.throwNoWhenBranch();
                    return null;
            }
        } else {
            // With nothing changed, the composer keeps the page's previous output instead of
            // re-running the screen.
            $composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
