/*
 * Composable lambda body that, when its group runs, shows the string resource identified by key as
 * text in the theme's primary color, and otherwise skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeliveryHandler implements Function3 {
    /**
     * Resource id of the string to show.
     */
    public final int key;

    public DeliveryHandler(int i) {
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed as the int flag word that drives the skip decision below.
        int i = ((Integer) obj3).intValue();
        // Fails with NullPointerException on a null scope; the scope is not used further.
        scope.getClass();
        // Content is built only when composer.shouldExecute accepts the flags derived from i. Otherwise
        // composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // For example, i = 16 makes the first argument false, while i = 17 or 0 makes it true.
            ContentBuilder.Text(Hashing.stringResource(this.key, composer), null, ((ColorScheme) composer.consume(PaletteLocal.KEY)).primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
