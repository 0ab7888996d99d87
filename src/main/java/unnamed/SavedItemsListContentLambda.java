package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of one saved-items list: the tab's rows as one interval of the list scope, keyed by
 * their ids and drawn by ListItemContent. variant 0 is draws, 1 markers, any other value tracks.
 */
public final class SavedItemsListContentLambda implements Function1 {
    public final byte variant;
    public final JournalUiState2 state;
    public final Function1 onSelect;

    public SavedItemsListContentLambda(JournalUiState2 state, Function1 onSelect, byte variant) {
        this.variant = variant;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        DslBuilder scope = (DslBuilder) scopeObj;
        List rows;
        RuleFunction key;
        RuleFunction type;
        int groupKey;
        switch (variant) {
            case 0:
                rows = state.draws;
                key = new RuleFunction(rows, (byte) 3);
                type = new RuleFunction(rows, (byte) 4);
                groupKey = -1035227062;
                break;
            case 1:
                rows = state.markers;
                key = new RuleFunction(rows, (byte) 8);
                type = new RuleFunction(rows, (byte) 9);
                groupKey = -632812321;
                break;
            default:
                rows = state.tracks;
                key = new RuleFunction(rows, (byte) 14);
                type = new RuleFunction(rows, (byte) 4);
                groupKey = 1229287273;
                break;
        }
        // The list scope has no items(): the rows go in as one interval of the content.
        Function4 item = ComposableLambdaKt.composableLambdaInstance(groupKey, true, new ListItemContent(rows, state, onSelect, variant));
        scope.getIntervals().addInterval(rows.size(), new SlotAction(key, type, item));
        return Unit.INSTANCE;
    }
}
