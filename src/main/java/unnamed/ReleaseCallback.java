package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What an effect hands back to be run once when it leaves the composition: run undoes what the
 * effect set up. The served runtime releases it through dispose.
 */
public interface ReleaseCallback extends DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
