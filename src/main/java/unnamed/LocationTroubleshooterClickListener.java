/*
 * Click handler for the location troubleshooter screen, whose byte kind selects the action. Kind 0
 * asks the view model to refresh. Any other kind flips the GNSS expanded flag and redraws that
 * section.
 */
package unnamed;

import android.view.View;

import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;

public final class LocationTroubleshooterClickListener implements View.OnClickListener {
    public final byte kind;
    public final LocationTroubleshooterActivity this$0;

    public LocationTroubleshooterClickListener(final LocationTroubleshooterActivity this$0, final byte kind) {
        this.kind = kind;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(final View view) {
        final LocationTroubleshooterActivity this$0 = this.this$0;
        final int kind = this.kind;
        switch (kind) {
            default: {
                // The flag is flipped before the redraw, so updateGnssSection works from the new
                // expanded state.
                this$0.gnssExpanded = (this$0.gnssExpanded ^ true);
                GpsStatusCardBinding gpsStatusCardBinding;
                // A binding that is still unset is reported through throwUninitializedProperty
                // instead of being dereferenced.
                if ((gpsStatusCardBinding = this$0.binding) == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                this$0.updateGnssSection((GpsStatusCardBinding) gpsStatusCardBinding.subtitleText, true);
                return;
            }
            case 0: {
                final int initialState = LocationTroubleshooterActivity.STABLE;
                ((LocationTroubleshooterViewModel) this$0.viewModel.getValue()).refresh();
                return;
            }
        }
    }
}
