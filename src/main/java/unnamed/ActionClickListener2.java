/*
 * Routes taps on the track trim dialog's buttons to one of four behaviours, chosen by the action
 * byte given at construction: a KMZ/KML share chooser, a show-on-map toggle, starting a trim, and
 * saving. The save path reads the name, description and colour controls from the dialog's binding
 * and validates the name. It then hands the values to a coroutine on the fragment's lifecycle
 * scope. The fragment's saving flag is raised before that launch, so further save taps are ignored
 * until the flag is cleared.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.ralbemex.ralbemex.R;

public final class ActionClickListener2 implements View.OnClickListener {
    public final byte action;
    public final TrackTrimDialog fragment;

    public ActionClickListener2(TrackTrimDialog fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Dispatches click events from TrackTrimDialog buttons by action type:
     * share format choice, toggle, trim and save.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        byte actionType = this.action;
        TrackTrimDialog fragment = this.fragment;
        switch (actionType) {
            case 0:
                String[] shareFormats = {fragment.getString(R.string.share_format_kmz), fragment.getString(R.string.share_format_kml)};
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                // The title depends on whether a trim range exists: with no range the share title
                // is used, and with any range the save-and-export title is used.
                int messageRes = (fragment.trimRange == null) ? R.string.share_format_title : R.string.track_trim_save_and_export;
                builder.setTitle(messageRes);
                builder.setItems((CharSequence[]) shareFormats, new DialogClickListener(fragment, DialogConstants.EMPTY_PAYLOAD, (byte) 3));
                builder.show();
                return;
            case 1:
                // The toggled value is computed here, before the launch, so the coroutine receives
                // the opposite of the state at tap time.
                boolean showOnMap = !fragment.shownOnMap;
                CoroutineBuilders.launch(Preconditions5.getLifecycleScope(fragment), null, null, (s, c) -> new TrackHighlightCoroutine(fragment, showOnMap, (byte) 2).run((kotlin.coroutines.Continuation) c), 3);
                return;
            case 2:
                fragment.startTrim();
                return;
            // Any action value other than 0, 1 or 2 takes the save path.
            default:
                TrackTrimDialog fragment2 = this.fragment;
                // With nothing changed there is nothing to save, so the dialog just closes.
                if (!fragment2.hasChanges()) {
                    fragment2.dismiss();
                    return;
                }
                // A save already in flight swallows repeated taps.
                if (fragment2.saving) {
                    return;
                }
                TrackDetailViews binding = fragment2.binding;
                binding.getClass();
                Editable editable = ((EditText) binding.detailView).getText();
                String text = editable != null ? StringUtils.trim(editable.toString()).toString() : null;
                // A missing Editable is treated as an empty name, which then fails the check
                // below.
                if (text == null) {
                    text = "";
                }
                // A name that is empty after trimming shows an error on the name field and moves
                // focus there instead of saving.
                if (text.length() == 0) {
                    fragment2.binding.getClass();
                    ((EditText) fragment2.binding.detailView).setError(fragment2.getString(R.string.track_name_required));
                    fragment2.binding.getClass();
                    ((EditText) fragment2.binding.detailView).requestFocus();
                    return;
                }
                fragment2.binding.getClass();
                Editable editable2 = ((EditText) fragment2.binding.contentView).getText();
                String description = editable2 != null ? StringUtils.trim(editable2.toString()).toString() : null;
                if (description == null) {
                    description = "";
                }
                fragment2.binding.getClass();
                Object selectedItem = ((Spinner) fragment2.binding.secondaryControl).getSelectedItem();
                ColorItem colorItem = selectedItem instanceof ColorItem ? (ColorItem) selectedItem : null;
                // A spinner with no selection, or with a selection that is not a ColorItem, falls
                // back to the default colour.
                if (colorItem == null) {
                    ColorItem.PALETTE.getClass();
                    colorItem = ColorItem.DEFAULT;
                }
                TrackCardDraft trackCardDraft = fragment2.originalState;
                // The colour from the original state is passed along with the chosen one; it is
                // null when no original state exists.
                ColorItem colorItem2 = trackCardDraft != null ? trackCardDraft.color : null;
                Context applicationContext = fragment2.requireContext().getApplicationContext();
                String trackUuid = fragment2.getTrackUuid();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Set before launching so a second tap hits the early return above.
                fragment2.setSaving(true);
                CoroutineBuilders.launch(Preconditions5.getLifecycleScope(fragment2), null, null, new SaveTrackCoroutine(fragment2, text, description, colorItem, trackUuid, elapsedRealtime, colorItem2, applicationContext, null), 3);
                return;
        }
    }
}
