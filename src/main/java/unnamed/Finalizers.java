package unnamed;

import androidx.compose.runtime.Composer;

/** Creates and remembers the state of a lazy list in a composition. */
public final class Finalizers {

    /** The list state remembered at this point of the composition, created on first use. */
    public static Finalizer rememberFinalizer(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Finalizer();
            composer.updateRememberedValue(remembered);
        }
        return (Finalizer) remembered;
    }
}
