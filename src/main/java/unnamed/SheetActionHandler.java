/*
 * A callback that, when the sheet flag is on, reports labeled actions to the given listener: the
 * primary label with the click handler, then either the secondary label or the message, depending
 * on the bottom sheet's state. That state is read from the controller's draggable anchor state
 * each time the callback runs, so the actions offered follow the sheet's current position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetActionHandler implements Function1 {
    public final Function0 onClick;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final boolean showSheet;
    public final HasSupertype sheetConfig;
    public final DraggableSheetController stateHolder;
    public final String message;

    public SheetActionHandler(boolean showSheet, DraggableSheetController stateHolder, String primaryLabel, String secondaryLabel, String message, Function0 onClick, HasSupertype sheetConfig) {
        this.showSheet = showSheet;
        this.stateHolder = stateHolder;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.message = message;
        this.onClick = onClick;
        this.sheetConfig = sheetConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        DraggableSheetController stateHolder = this.stateHolder;
        SwipeAnchorState swipeAnchorState = stateHolder.draggableState;
        ResultListener3 listener = (ResultListener3) obj;
        // With showSheet false nothing is reported, and Unit is returned.
        if (this.showSheet) {
            ThunkFunction0 clickAction = new ThunkFunction0(this.onClick, (byte) 1);
            ClassifierType[] properties = Columns.properties;
            // The primary action is always reported first, wrapping onClick in a ThunkFunction0
            // with variant 1.
            listener.onResult(ViewKeys.primaryLabel, new ValueHolder(this.primaryLabel, clickAction));
            // The current anchor value is unwrapped from the swipe state's mutable holder.
            BottomSheetState value = (BottomSheetState) ((ParcelableMutableState) swipeAnchorState.currentValue).getValue();
            HasSupertype sheetConfig = this.sheetConfig;
            BottomSheetState partiallyExpanded = BottomSheetState.PartiallyExpanded;
            // A partially expanded sheet offers the secondary action; otherwise, if it can be partially expanded, the message action.
            if (value == partiallyExpanded) {
                DeferredAction action = new DeferredAction(stateHolder, sheetConfig, stateHolder, (byte) 4);
                listener.onResult(ViewKeys.secondaryLabel, new ValueHolder(this.secondaryLabel, action));
            } else if (swipeAnchorState.getAnchors().positions.containsKey(partiallyExpanded)) {
                ActionDispatcher dispatcher = new ActionDispatcher(stateHolder, sheetConfig, (byte) 16);
                listener.onResult(ViewKeys.message, new ValueHolder(this.message, dispatcher));
            }
        }
        return Unit.INSTANCE;
    }
}
