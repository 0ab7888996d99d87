/*
 * Acts as a two-argument function that takes a Composer and an int and calls ComposeJournalScreen
 * again with the UI state, photo picker, view model, three callbacks and flag words it captured.
 * It holds no state beyond those captured values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgramInvoker implements Function2 {
    public final Function0 $onCancel;
    public final Function0 $onStart;
    public final Function0 $onStop;
    /**
     * Change flags captured from the original call; they are reused on every invocation instead of
     * the incoming value.
     */
    public final int $$changed;
    public final int $$default;
    public final JournalUiState2 $uiState;
    public final ActionHandler2 $viewModel;
    public final Function1 $pickPhotos;

    public ProgramInvoker(JournalUiState2 uiState, Function1 pickPhotos, ActionHandler2 viewModel, Function0 onStart, Function0 onStop, Function0 onCancel, int changed, int defaults) {
        this.$uiState = uiState;
        this.$pickPhotos = pickPhotos;
        this.$viewModel = viewModel;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$onCancel = onCancel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Sets bit 0 of the captured change flags before normalizing them, and passes the default
        // mask through unchanged.
        UiHelpers.ComposeJournalScreen(this.$uiState, this.$pickPhotos, this.$viewModel, this.$onStart, this.$onStop, this.$onCancel, composer, Flags.normalize(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
