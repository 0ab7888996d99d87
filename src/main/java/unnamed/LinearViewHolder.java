/*
 * Adapter item holder that keeps a location item's binding and uses the binding's root
 * LinearLayout as its view.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends AdapterItemHolder {

    public final ModelLocationItemBinding binding;

    public LinearViewHolder(ModelLocationItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
