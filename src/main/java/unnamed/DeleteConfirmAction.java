/*
 * Compose content lambda that shows the delete confirmation text, choosing between the track
 * message and the drawing message by isTrack. The text takes the error color from the current
 * color scheme. When the composer reports that nothing changed, it skips the group instead of
 * emitting it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeleteConfirmAction implements Function3 {
    public final boolean isTrack;

    public DeleteConfirmAction(boolean isTrack) {
        this.isTrack = isTrack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int number = (Integer) obj3;
        scope.getClass();
        // The changed-flags argument decides whether this group must run again or can skip to its
        // end.
        if (composer.shouldExecute((number & 17) != 16, number & 1)) {
            ContentBuilder.Text(Hashing.stringResource(this.isTrack ? com.ralbemex.ralbemex.R.string.delete_track_confirm
                    : com.ralbemex.ralbemex.R.string.delete_draw_confirm, composer), null,
                    ((ColorScheme) composer.consume(PaletteLocal.KEY)).error, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
