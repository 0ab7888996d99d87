/*
 * Zero-argument function whose kind byte, set once at construction, picks how the current value of
 * lazyValue becomes the result. The value is read fresh on every invoke, so results follow its
 * changes.
 */
package unnamed;

import com.ralbemex.ralbemex.journal.JournalActivity;

import kotlin.jvm.functions.Function0;

public final class JournalPredicate implements Function0 {
    public final byte kind;
    public final ObservableValue lazyValue;

    public JournalPredicate(ObservableValue lazyValue, byte kind) {
        this.kind = kind;
        this.lazyValue = lazyValue;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        boolean fallback = false;
        ObservableValue lazyValue = this.lazyValue;
        switch (kind) {
            case 0: {
                int stable = JournalActivity.DEFAULT_INDEX;
                // Kind 0: true when the selected tab is absent from loadingTabs, that is, not
                // currently loading.
                return !((JournalUiState2) lazyValue.getValue()).loadingTabs.contains(((JournalUiState2) lazyValue.getValue()).selectedTab);
            }
            case 1: {
                // Kinds 1 and 2 hand back the offset object just as it was read.
                PackedOffset pos = (PackedOffset) lazyValue.getValue();
                long packed = pos.packedValue;
                return pos;
            }
            case 2: {
                Vector2 unsetPoint = ViewportDefaults.UNSET_POINT;
                PackedOffset pos = (PackedOffset) lazyValue.getValue();
                long packed = pos.packedValue;
                return pos;
            }
            case 3:
                // Kind 3 and any other kind: true only for values above zero, so 0.0 and -2.5 both
                // give false.
                return ((Number) lazyValue.getValue()).floatValue() > 0.0F ? true : fallback;
            default:
                return ((Number) lazyValue.getValue()).floatValue() > 0.0F ? true : fallback;
        }
    }
}
