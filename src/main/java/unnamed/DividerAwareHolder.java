package unnamed;

import android.view.View;

/**
 * A holder that tells DividerDecoration whether a divider may show above or below its item.
 */
public class DividerAwareHolder extends AdapterItemHolder {

    public boolean dividerAllowedAbove;
    public boolean dividerAllowedBelow;

    public DividerAwareHolder(View itemView) {
        super(itemView);
    }
}
