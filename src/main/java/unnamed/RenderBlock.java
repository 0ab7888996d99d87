package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two blocks of ComposeViewState.renderContent. Built with the owner view first (restart
 * false) it is the content under the host's locals: it provides the view's density and layout
 * direction and renders the given content. Built with the state first (restart true) it runs
 * renderContent again with the same owner, content and changed flags when its scope recomposes.
 */
public final class RenderBlock implements Function2 {
    public final DebugOverlayView owner;
    public final ComposeViewState state;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final boolean restart;

    public RenderBlock(DebugOverlayView owner, ComposeViewState state, ComposableLambdaImpl content) {
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.changed = 0;
        this.restart = false;
    }

    public RenderBlock(ComposeViewState state, DebugOverlayView owner, ComposableLambdaImpl content, int changed) {
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.restart) {
            this.state.renderContent(this.owner, this.content, composer, Flags.update(this.changed | 1));
            return Unit.INSTANCE;
        }
        int flags = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            View view = this.owner.getView();
            LayoutDirection direction = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            ProvidedValue[] values = {
                    UiLocals.localDensity.provides(FlowHelper.createDensity(view.getContext())),
                    UiLocals.localLayoutDirection.provides(direction)};
            CompositionLocalKt.CompositionLocalProvider(values, (Function2) this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
