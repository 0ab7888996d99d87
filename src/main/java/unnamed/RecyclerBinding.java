package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of a panel whose content is a single list. */
public final class RecyclerBinding {
    public final Object recyclerView;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
