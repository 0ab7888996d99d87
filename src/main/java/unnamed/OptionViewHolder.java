package unnamed;

import android.widget.TextView;

/** One row of an option list: the option's label. A click picks the option of the row. */
public final class OptionViewHolder extends AdapterItemHolder {
    public final TextView label;

    public OptionViewHolder(OptionListAdapter adapter, TextView label) {
        super(label);
        this.label = label;
        // Any kind past the numbered ones is the option click.
        label.setOnClickListener(new ActionClickListener4(adapter, this, (byte) 12));
    }
}
