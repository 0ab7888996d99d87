package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The journal screen's default callbacks, picked by kind: 21, 22 and 23 stand for an omitted
 * onScrollTop, onSetEndMarker and onToggleShowMarkers and do nothing; 24 gives the pager's page
 * count, one page per tab.
 */
public final class NoOpAction implements Function0 {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                return Tab.ENTRIES.size();
            default:
                return Unit.INSTANCE;
        }
    }
}
