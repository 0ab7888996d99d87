package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

/** A list of options shown by label; a click on a row hands its position to the set's handler. */
public final class OptionListAdapter extends StableIdAdapter {
    /** The options shown; none until set. */
    public OptionSet optionSet;

    public final void setOptions(OptionSet options) {
        this.optionSet = options;
        notifyDataSetChanged();
    }

    @Override
    public final AdapterItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OptionViewHolder(this, label);
    }

    @Override
    public final void onBindViewHolderImpl(AdapterItemHolder holder, int position) {
        ((OptionViewHolder) holder).label.setText(this.optionSet.labels[position]);
    }

    @Override
    public final int getItemCount() {
        return this.optionSet == null ? 0 : this.optionSet.labels.length;
    }
}
