/*
 * Abstract horizontal scroll view that also receives adapter item-selection callbacks. It is
 * constructed with a null context.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableHorizontalScrollView() {
        super(null);
    }
}
