/*
 * Acts as a composable content lambda that captures a large set of screen state and callbacks. On
 * each invocation it either skips its group, or builds an inner composable from a Transition
 * holding every captured value except content and calls content with that block. Apart from
 * expanded, the captured values are only forwarded, not read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedActionLambda implements Function2 {
    public final ComposableLambda content;
    public final ViewState viewState;
    public final ListState listState;
    public final boolean expanded;
    public final int selectedIndex;
    public final boolean enabled;
    public final SheetState sheetState;
    public final ScrollPosition scrollPosition;
    public final FocusTracker focusTracker;
    public final StateHolder firstHolder;
    public final StateHolder secondHolder;
    public final StateHolder thirdHolder;
    public final StateHolder fourthHolder;
    public final HasSupertype taskScope;
    public final ArrayListSource itemsProvider;
    public final boolean visible;
    public final ThemeSpec themeSpec;
    public final Callbacks callbacks;
    public final Function1 onEvent;
    public final DigitFormatter formatter;
    public final Controller controller;

    public ScopedActionLambda(ComposableLambda content, ViewState viewState, ListState listState, int expanded,
            int selectedIndex, boolean enabled, SheetState sheetState, ScrollPosition scrollPosition,
            FocusTracker focusTracker, StateHolder firstHolder, StateHolder secondHolder, StateHolder thirdHolder,
            StateHolder fourthHolder, HasSupertype taskScope, ArrayListSource itemsProvider, boolean visible,
            ThemeSpec themeSpec, Callbacks callbacks, Function1 onEvent, DigitFormatter formatter,
            Controller controller) {
        this.content = content;
        this.viewState = viewState;
        this.listState = listState;
        // expanded arrives as an int and is kept as a boolean, so any nonzero value becomes true;
        // invoke turns it back into 1 or 0 for Transition.
        this.expanded = expanded != 0;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.scrollPosition = scrollPosition;
        this.focusTracker = focusTracker;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.fourthHolder = fourthHolder;
        this.taskScope = taskScope;
        this.itemsProvider = itemsProvider;
        this.visible = visible;
        this.themeSpec = themeSpec;
        this.callbacks = callbacks;
        this.onEvent = onEvent;
        this.formatter = formatter;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Execution is requested unless the low two bits of changed equal 2, e.g. changed 2 gives
        // false and lets the composer skip; bit 0 of changed is passed as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The block is created through rememberBlock with a fixed key and the composer, then
            // passed to content as its first argument, together with the composer and the flag
            // value 6.
            ComposableLambda block = ByteUtils.rememberBlock(-44346382,
                    new Transition(viewState, listState, expanded ? 1 : 0, selectedIndex, enabled, sheetState,
                            scrollPosition, focusTracker, firstHolder, secondHolder, thirdHolder, fourthHolder,
                            taskScope, itemsProvider, visible, themeSpec, callbacks, onEvent, formatter, controller),
                    composer);
            Integer flags = 6;
            content.invoke(block, composer, flags);
        } else {
            // When skipping, the composer jumps past this group, so the content it emitted earlier
            // stays as it was.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
