package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes Preconditions2.popup alone with the arguments and flags of its last call. */
public final class PopupRestarter implements Function2 {
    public final Function0 onDismiss;
    public final long offset;
    public final NoOpKey settings;
    public final Repository positioner;
    public final ComposableLambdaImpl content;
    public final int changed;

    public PopupRestarter(Function0 onDismiss, long offset, NoOpKey settings, Repository positioner, ComposableLambdaImpl content, int changed) {
        this.onDismiss = onDismiss;
        this.offset = offset;
        this.settings = settings;
        this.positioner = positioner;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Preconditions2.popup(this.onDismiss, this.offset, this.settings, this.positioner, this.content, (Composer) composer,
                Flags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
