package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Keeps a zoom span ordered: kind 0 listens on the minimum spinner and raises the maximum
 * (other) when the minimum passes it; kind 1 listens on the maximum spinner and lowers the
 * minimum (other) when the maximum drops below it.
 */
public final class MinMaxSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Spinner other;
    public final byte kind;

    public MinMaxSpinnerListener(Spinner other, byte kind) {
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object selected = parent.getItemAtPosition(position);
        Object otherSelected = this.other.getSelectedItem();
        if (selected == null || otherSelected == null) {
            return;
        }
        int zoom = Integer.parseInt(selected.toString());
        int otherZoom = Integer.parseInt(otherSelected.toString());
        // Both spinners show the same list of levels, so the position carries over.
        switch (this.kind) {
            case 0:
                if (zoom > otherZoom) {
                    this.other.setSelection(position);
                }
                break;
            default:
                if (zoom < otherZoom) {
                    this.other.setSelection(position);
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
