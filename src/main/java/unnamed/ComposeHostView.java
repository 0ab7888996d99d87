/*
 * Compose view that renders whatever composable function its state object holds, which starts as
 * the default options value. resolve reads that current value without composing it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends AbstractComposeView {
    public final ParcelableMutableState content;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);
        this.content = BoundsSupplier.createState(OptionsDefaults.defaultOptions);
    }

    @Override // unnamed.AbstractComposeView
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override // unnamed.AbstractComposeView
    public final void content(int i, Composer recorder) {
        recorder.startRestartGroup(576708319);
        // Flag arithmetic: changed(this) contributes 4 and an unchanged host contributes 2, ORed
        // with the incoming flags. For example, i = 0 with no change gives 2, so the first
        // argument to shouldExecute is false and the body may be skipped.
        int dirty = (recorder.changed(this) ? 4 : 2) | i;
        if (recorder.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((Function2) this.content.getValue()).invoke(recorder, 0);
        } else {
            recorder.skipToGroupEnd();
        }
        // The restart lambda lets Compose re-run content later with the same incoming flags.
        ScopeUpdateScope scope = recorder.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2Dispatch(this, i, (byte) 8));
        }
    }

    /** The content the host composes at the moment. */
    public static Object resolve(ComposeHostView host) {
        return host.content.getValue();
    }
}
