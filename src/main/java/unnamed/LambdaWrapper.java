package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * classId 0 shows the delete dialog; any other value shows the delete-track dialog and needs a
 * DeleteDialog.
 */
public final class LambdaWrapper implements Function2 {
    public final int $changed;
    public final Function1 $content;
    public final JournalDialog $this_ComposeDeleteDialog;
    public final byte classId;

    public LambdaWrapper(JournalDialog dialog, Function1 content, int changed, byte classId) {
        this.classId = classId;
        this.$this_ComposeDeleteDialog = dialog;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                // Calls again with the changed flags captured at creation, with bit 0 forced on
                // before Flags.updateChangedFlags.
                UiHelpers.resultTryCompose(this.$this_ComposeDeleteDialog,
                    this.$content, composer, Flags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                // The cast throws ClassCastException if the state is not a DeleteDialog.
                UiHelpers.DeleteItemDialog((DeleteDialog) this.$this_ComposeDeleteDialog,
                    this.$content, composer, Flags.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
