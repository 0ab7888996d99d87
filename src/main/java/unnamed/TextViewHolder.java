/*
 * Holds the wrapper's payload as a TextView; a payload of any other type throws
 * ClassCastException.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView textView;

    public TextViewHolder(MultiRoleHolder2 wrapper) {
        this.textView = (TextView) wrapper.payload;
    }
}
