/*
 * Holds a composable lambda in an observable state and draws it when this view composes.
 * composeContent reads the state, then either invokes the lambda or emits an empty group.
 * setContent stores the lambda and marks that a composition is wanted. It creates the composition
 * right away only when the view is attached or already has a compose view context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.ralbemex.ralbemex.journal.JournalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends BaseComposeView {
    public final ParcelableMutableState content = BoundsSupplier.mutableStateOf(null);
    /**
     * Stays false until setContent first runs; getShouldCreateCompositionOnAttachedToWindow
     * reports it.
     */
    public boolean shouldCreateComposition;

    public ComposeContentView(final JournalActivity journalActivity) {
        super(journalActivity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // android.view.ViewGroup, android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override // unnamed.BaseComposeView
    public final void composeContent(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // The incoming bits are ORed with 4 when this view changed and with 2 otherwise. With i =
        // 0 and no change, i2 = 2, so (i2 & 3) == 2 and the body may be skipped; a change gives 4,
        // which forces the body to run.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Function2 function2 = (Function2) this.content.getValue();
            // When no content is set, an empty replace group is still emitted, so the null and
            // non-null cases each occupy their own group.
            if (function2 != null) {
                composer.startReplaceGroup(98585282);
                function2.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1238823553);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope public_ = composer.endRestartGroup();
        if (public_ != null) {
            // On recomposition the scope re-runs through LambdaDispatcher with the same bits i.
            public_.updateScope(new LambdaDispatcher(this, i, (byte) 4));
        }
    }

    public final void setContent(Function2<? super Composer, ? super Integer, ?> function2) {
        // The flag is set before the content is stored, so it is already true when composition is
        // created here or later.
        this.shouldCreateComposition = true;
        this.content.setValue(function2);
        // A view that is neither attached nor holding a compose view context keeps the content
        // without composing; the flag set above stays true for the attach-time check.
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        createComposition();
    }
}
