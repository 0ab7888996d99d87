package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The UI composition locals that composable bodies read and hosts provide, under the names the
 * code uses. Density and layout direction are the project's (UiLocals: their readers take the
 * project's Density and LayoutDirection); the others are the served ones, so what a host provides
 * reaches served readers too.
 */
public final class f41 {
    /** The density of the host (LocalDensity). */
    public static final ProvidableCompositionLocal break_ = UiLocals.localDensity;
    /** The layout direction of the host (LocalLayoutDirection). */
    public static final ProvidableCompositionLocal throw_ = UiLocals.localLayoutDirection;
    /** What plays the click sound (LocalSoundEffect). */
    public static final ProvidableCompositionLocal throws_ = CompositionLocalsKt.getLocalSoundEffect();
    /** Whether a scroll capture is running (the providable LocalScrollCaptureInProgress). */
    public static final ProvidableCompositionLocal extends_ = CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress();
    /** Touch slop and gesture timeouts of the host (LocalViewConfiguration). */
    public static final ProvidableCompositionLocal static_ = CompositionLocalsKt.getLocalViewConfiguration();

    private f41() {
    }
}
