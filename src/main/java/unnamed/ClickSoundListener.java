package unnamed;

import android.view.View;

public final class ClickSoundListener implements Callback6, androidx.compose.ui.platform.SoundEffect {
    public final View view;

    public ClickSoundListener(View view) {
        this.view = view;
    }

    @Override // unnamed.Callback6
    public final void execute() {
        // 0 is the standard click sound. The view plays it only if its sound effects are enabled.
        this.view.playSoundEffect(0);
    }

    /** The served sound-effect call (LocalSoundEffect readers): the same click sound. */
    @Override
    public final void playClickSound() {
        execute();
    }
}
