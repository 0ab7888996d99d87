package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ExceptionUtils.journalItemMenu: on recomposition the menu is composed again with
 * the same arguments and the original changed bits (with the forced-recompose bit set).
 */
public final class JournalItemMenuRestart implements Function2 {
    public final String id;
    public final Tab type;
    public final boolean expanded;
    public final Function0 onMenuClick;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final ActionHandler2 modifier;
    public final boolean shownOnMap;
    public final int changed;

    public JournalItemMenuRestart(String id, Tab type, boolean expanded, Function0 onMenuClick, Function0 onDismiss,
            Function1 onAction, ActionHandler2 modifier, boolean shownOnMap, int changed) {
        this.id = id;
        this.type = type;
        this.expanded = expanded;
        this.onMenuClick = onMenuClick;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.shownOnMap = shownOnMap;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ExceptionUtils.journalItemMenu(this.id, this.type, this.expanded, this.onMenuClick, this.onDismiss, this.onAction,
                this.modifier, this.shownOnMap, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
