package unnamed;

import java.util.HashMap;

/** The animation layers of a lazy list's items, by item key (each a LayerSet, one slot per placeable). */
public final class LayerStore {
    public final HashMap entries = new HashMap();
}
