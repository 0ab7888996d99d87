package unnamed;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

/**
 * The map controls' transparency seek bar listener: every progress change goes to the controls
 * tracker's progress action (eventFlow), which sets the overlay's opacity.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LocationTracker owner;

    public SeekBarListener(LocationTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((Function1) this.owner.eventFlow).invoke(progress);
    }

    // Touches start and stop without an action of their own: each step already reached the map.
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
